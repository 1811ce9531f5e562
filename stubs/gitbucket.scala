// Stand-in for GitBucket, the host program, with only the members the plugin calls. Sign-in is a stand-in:
// HTTP basic auth signs in as that user name with no password check, and root is the administrator.
package gitbucket.core {
  package model {
    case class Account(userName: String, isAdmin: Boolean)
  }

  package controller {
    case class Context(path: String, baseUrl: String, loginAccount: Option[model.Account])

    abstract class ControllerBase extends org.scalatra.ScalatraFilter {
      implicit def context: Context = {
        val user = Option(request.getHeader("Authorization")).filter(_.startsWith("Basic "))
          .map(h => new String(java.util.Base64.getDecoder.decode(h.drop(6)), "UTF-8").takeWhile(_ != ':'))
        val path = request.getContextPath
        Context(path, s"${request.getScheme}://${request.getServerName}:${request.getServerPort}$path",
          user.map(name => model.Account(name, name == "root")))
      }
    }
  }

  package html {
    import play.twirl.api.{Html, HtmlFormat}

    object main {
      def apply(title: String, repository: Option[Any])(body: Html)(implicit context: controller.Context): Html =
        Html(s"<html><title>${HtmlFormat.escape(title)}</title><body>$body</body></html>")
    }
  }

  package plugin {
    abstract class Plugin {
      def pluginId: String
      def pluginName: String
      def description: String
      def versions: Seq[io.github.gitbucket.solidbase.model.Version]
      def controllers: Seq[(String, controller.ControllerBase)] = Nil
    }
  }

  package util {
    object Directory {
      val GitBucketHome: String = sys.props.getOrElse("gitbucket.home", sys.props("user.home") + "/.gitbucket")
    }
  }
}

package io.github.gitbucket.solidbase.model {
  case class Version(version: String)
}
