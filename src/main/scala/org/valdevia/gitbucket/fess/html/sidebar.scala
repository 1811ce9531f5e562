package org.valdevia.gitbucket.fess.html

import play.twirl.api.Html

/** Side menu; its one entry, Settings, is for the administrator. */
object sidebar {
  def apply(active: String, isAdmin: Boolean)(body: Html)(implicit context: gitbucket.core.controller.Context): Html = {
    val entry = if (!isAdmin) "" else
      s"""<li${if (active == "settings") " class=\"active\"" else ""}><a href="${context.path}/fess/settings">Settings</a></li>"""
    Html(s"""<div class="main-sidebar"><ul class="sidebar-menu">$entry</ul></div>$body""")
  }
}
