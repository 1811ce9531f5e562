/*
 * Registers the plugin with GitBucket under the id fess at version 1.0.0, routing every path
 * through FessController.
 */
import io.github.gitbucket.solidbase.model.Version
import org.valdevia.gitbucket.fess.controller.FessController

class Plugin extends gitbucket.core.plugin.Plugin {
  override val pluginId = "fess"
  override val pluginName = "Fess Search Plugin"
  override val description = "Searches code, issues and wikis through Fess."
  override val versions = Seq(new Version("1.0.0"))
  override val controllers = Seq("/*" -> new FessController)
}
