package org.valdevia.gitbucket.fess

import java.io.{File, FileInputStream, FileOutputStream}
import java.util.Properties
import scala.util.Using

/** The Fess URL and access token, kept in fess.properties in GitBucket's home; both empty until saved. */
object FessSettings {
  private def file = new File(gitbucket.core.util.Directory.GitBucketHome, "fess.properties")

  def load(): (String, String) = {
    val props = new Properties
    if (file.exists) Using.resource(new FileInputStream(file))(props.load)
    (props.getProperty("fessUrl", ""), props.getProperty("fessToken", ""))
  }

  def save(url: String, token: String): Unit = {
    val props = new Properties
    props.putAll(java.util.Map.of("fessUrl", url, "fessToken", token))
    file.getParentFile.mkdirs()
    Using.resource(new FileOutputStream(file))(props.store(_, null))
  }
}
