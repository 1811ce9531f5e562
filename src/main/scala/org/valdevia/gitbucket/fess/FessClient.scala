/*
 * Runs one Fess document search per entry of types, filtered by label, and returns the record
 * counts in that order plus HTML for the active type's hits. An empty query or URL, or any
 * exception, gives zero counts.
 */
package org.valdevia.gitbucket.fess

import java.net.{URL, URLEncoder}
import org.json4s._
import org.json4s.jackson.JsonMethods
import play.twirl.api.{Html, HtmlFormat}
import scala.util.Using

/** Asks Fess for each type: the counts of code, issues and wiki, and the active type's results. */
object FessClient {
  implicit val formats: Formats = DefaultFormats
  val types = Seq("code", "issues", "wiki")

  def search(query: String, active: String): (Seq[Int], Html) = if (query.isEmpty) (Seq(0, 0, 0), Html("")) else FessSettings.load() match {
    case ("", _) => (Seq(0, 0, 0), Html("<p>No Fess URL is set.</p>"))
    case (url, token) =>
      try {
        val answers = types.map { label =>
          val connection = new URL(s"$url/api/v1/documents?q=${URLEncoder.encode(query, "UTF-8")}&fields.label=$label").openConnection()
          // The token is sent as the whole Authorization header value, with no scheme added.
          if (token.nonEmpty) connection.setRequestProperty("Authorization", token)
          Using.resource(connection.getInputStream)(JsonMethods.parse(_))
        }
        // An active type not in types gives index -1, so lift yields None and no hits are listed.
        val docs = answers.lift(types.indexOf(active)).toList.flatMap(a => (a \ "data").children)
        (answers.map(a => (a \ "record_count").extract[Int]), Html(docs.map { doc =>
          def text(field: String) = HtmlFormat.escape((doc \ field).extract[String])
          s"""<div><a href="${text("url")}">${text("title")}</a><p>${(doc \ "content_description").extract[String]}</p></div>"""
        }.mkString))
      } catch {
        case e: Exception => (Seq(0, 0, 0), Html(s"<p>Fess could not be searched: ${HtmlFormat.escape(e.toString)}</p>"))
      }
  }
}
