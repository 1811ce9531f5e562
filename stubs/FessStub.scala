// Stand-in for the Fess search server, which can't be run here: it answers /api/v1/documents as Fess does,
// over a JSON file of documents. Given a token, it refuses requests with another Authorization header.
import com.sun.net.httpserver.HttpServer
import java.net.{InetSocketAddress, URLDecoder}
import org.json4s.DefaultFormats
import org.json4s.jackson.Serialization
import play.twirl.api.HtmlFormat
import scala.io.Source

object FessStub {
  implicit val formats: DefaultFormats.type = DefaultFormats

  def start(file: String, port: Int, token: Option[String] = None): HttpServer = {
    val docs = Serialization.read[List[Map[String, String]]](Source.fromFile(file, "UTF-8").mkString)
    val server = HttpServer.create(new InetSocketAddress("localhost", port), 0)
    server.createContext("/api/v1/documents", exchange => {
      val params = Option(exchange.getRequestURI.getRawQuery).toSeq.flatMap(_.split("&")).map(_.split("=", 2))
        .collect { case Array(k, v) => k -> URLDecoder.decode(v, "UTF-8") }.toMap
      // Each whitespace-separated term must occur, ignoring case, as a substring of the title or
      // content; Fess itself runs the query through its search engine instead.
      val terms = params.getOrElse("q", "").toLowerCase.split("\\s+").filter(_.nonEmpty)
      val found = docs.filter(d => params.get("fields.label").forall(_ == d("label")) &&
        terms.forall(t => d("title").toLowerCase.contains(t) || d("content").toLowerCase.contains(t)))
      val data = found.take(20).map(d =>
        Map("url" -> d("url"), "title" -> d("title"), "content_description" -> HtmlFormat.escape(d("content")).body))
      val refused = token.exists(_ != exchange.getRequestHeaders.getFirst("Authorization"))
      val body = (if (refused) "{}" else Serialization.write(Map("record_count" -> found.size, "data" -> data))).getBytes("UTF-8")
      exchange.sendResponseHeaders(if (refused) 401 else 200, body.length)
      exchange.getResponseBody.write(body)
      exchange.close()
    })
    server.start()
    server
  }

  def main(args: Array[String]): Unit = start(args(0), args(1).toInt, args.lift(2))
}
