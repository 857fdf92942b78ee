import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.Assert.assertEquals
@RunWith(RobolectricTestRunner::class)
class SmokeTest { @Test fun sdk() { assertEquals(35, android.os.Build.VERSION.SDK_INT) } }
