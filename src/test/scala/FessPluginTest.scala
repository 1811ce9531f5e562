import org.junit.Assert._
import org.junit.Test

class FessPluginTest {
  @Test def theHostLoadsThePlugin(): Unit = {
    assertTrue(HostExample.start(0).isStarted)
  }
}
