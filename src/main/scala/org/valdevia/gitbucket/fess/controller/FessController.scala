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
}
