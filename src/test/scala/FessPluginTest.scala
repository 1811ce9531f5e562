/*
 * Drives the plugin end to end over HTTP. On first use, the companion object points gitbucket.home
 * at a temp directory and starts the Fess stub, which demands the token secret, and the host on
 * free ports. send signs in by basic auth as the given user and posts a form when one is given.
 * Tests share one settings file, so each test that searches saves its own settings first.
 */
import java.net.URI
import java.net.http.{HttpClient, HttpRequest, HttpResponse}
import java.nio.file.Files
import java.util.Base64
import org.junit.Assert._
import org.junit.Test

object FessPluginTest {
  // This must run before anything reads Directory.GitBucketHome, a val that is fixed when first
  // read.
  System.setProperty("gitbucket.home", Files.createTempDirectory("gitbucket").toString)
  /**
   * Port 0 lets the system pick a free port, and the real port is read back from the running
   * server.
   */
  val fessUrl = s"http://localhost:${FessStub.start("stubs/documents.json", 0, Some("secret")).getAddress.getPort}"
  val host = s"http://localhost:${HostExample.start(0).getURI.getPort}"

  def send(path: String, user: String = "", form: String = ""): HttpResponse[String] = {
    val request = HttpRequest.newBuilder(URI.create(host + path))
    if (user.nonEmpty) request.header("Authorization", "Basic " + Base64.getEncoder.encodeToString(s"$user:x".getBytes))
    if (form.nonEmpty) request.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form))
    HttpClient.newHttpClient.send(request.build, HttpResponse.BodyHandlers.ofString)
  }

  def save(url: String, token: String): Int = send("/fess/settings", "root", s"fessUrl=$url&fessToken=$token").statusCode
}

class FessPluginTest {
  import FessPluginTest._

  @Test def settingsAreSavedAndShownAgain(): Unit = {
    assertEquals(302, save("http://fess.test", "abc"))
    val page = send("/fess/settings", "root").body
    assertTrue(page.contains("""value="http://fess.test"""") && page.contains("""value="abc""""))
    assertTrue(page.contains("""class="active"><a href="/fess/settings">"""))
  }

  @Test def onlyTheAdministratorReachesTheSettings(): Unit = {
    assertEquals(401, send("/fess/settings").statusCode)
    assertEquals(401, send("/fess/settings", "alice").statusCode)
    assertEquals(401, send("/fess/settings", "alice", "fessUrl=http://evil.test").statusCode)
  }

  @Test def searchCountsEachTypeAndListsTheActiveOne(): Unit = {
    save(fessUrl, "secret")
    val page = send("/fess?q=parse&type=issues").body
    // Expects one badge per type, in the order code, issues, wiki.
    assertEquals(List("3", "2", "1"), """badge">(\d+)""".r.findAllMatchIn(page).map(_.group(1)).toList)
    assertTrue(page.contains("""<a href="/root/app/issues/1">Parser fails on empty line</a><p>parse throws on &lt;empty&gt; lines"""))
    assertTrue(page.contains("/issues/2") && !page.contains("/blob/"))
    assertTrue(send("/fess?q=a%2B%26").body.contains("q=a%2B%26&"))
  }

  @Test def anEmptyQueryAsksFessNothing(): Unit = {
    save("http://localhost:1", "")
    val page = send("/fess").body
    // Port 1 is unreachable, so an error paragraph would appear if Fess were called; none shows it
    // was not asked.
    assertFalse(page.contains("badge") || page.contains("<p>"))
  }

  @Test def aMessageWhenFessIsNotSetOrRefuses(): Unit = {
    save("", "")
    assertTrue(send("/fess?q=parse").body.contains("<p>No Fess URL is set.</p>"))
    // With the wrong token the stub answers 401, which reaches the page through the exception
    // text.
    save(fessUrl, "wrong")
    val page = send("/fess?q=parse").body
    assertTrue(page.contains("Fess could not be searched") && page.contains("401"))
  }
}
