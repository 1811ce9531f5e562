/*
 * Serves an admin-only settings page and form, which answer anyone else with 401, and a search
 * page that hands q and type to FessClient and wraps its counts and results in the menu.
 */
package org.valdevia.gitbucket.fess
package controller

import gitbucket.core.controller.ControllerBase
import org.scalatra.Unauthorized

class FessController extends ControllerBase {
  private def isAdmin = context.loginAccount.exists(_.isAdmin)

  get("/fess/settings") {
    if (!isAdmin) Unauthorized() else {
      val (url, token) = FessSettings.load()
      html.settings(url, token, isAdmin)
    }
  }

  post("/fess/settings") {
    if (!isAdmin) Unauthorized() else {
      FessSettings.save(params("fessUrl"), params.getOrElse("fessToken", ""))
      redirect("/fess/settings")
    }
  }

  get("/fess") {
    val query = params.getOrElse("q", "")
    val active = params.getOrElse("type", "code")
    val (counts, body) = FessClient.search(query, active)
    // FessClient returns three counts on every path, so these indexes hold.
    gitbucket.core.html.main("Fess Search", None)(html.menu(active, counts(0), counts(1), counts(2), query)(body))
  }
}
