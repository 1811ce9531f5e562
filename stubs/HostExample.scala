// Host example, a stand-in for GitBucket's part: it loads the class Plugin by name and mounts each of
// its controllers as a filter at its path on an embedded Jetty.
import java.util.EnumSet
import javax.servlet.DispatcherType
import org.eclipse.jetty.server.Server
import org.eclipse.jetty.servlet.{DefaultServlet, FilterHolder, ServletContextHandler}

object HostExample {
  def start(port: Int): Server = {
    val plugin = Class.forName("Plugin").getConstructor().newInstance().asInstanceOf[gitbucket.core.plugin.Plugin]
    val handler = new ServletContextHandler
    for ((path, controller) <- plugin.controllers)
      handler.addFilter(new FilterHolder(controller), path, EnumSet.of(DispatcherType.REQUEST))
    handler.addServlet(classOf[DefaultServlet], "/")
    val server = new Server(port)
    server.setHandler(handler)
    server.start()
    println(s"${plugin.pluginName} at ${server.getURI}")
    server
  }

  def main(args: Array[String]): Unit = start(args.headOption.fold(8080)(_.toInt)).join()
}
