/*
 * Checks that AthenaLogger reports a flag as enabled only while its Athena class reference is set
 * and that class lists the flag.
 */
package app.logging

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import transsion.log.Athena

@RunWith(RobolectricTestRunner::class)
class AthenaLoggerTest {

    @Test
    fun asksTheDevicesAthenaClassWhetherAFlagIsEnabled() {
        Athena.ENABLED_FLAGS.add(7L)
        try {
            assertTrue(AthenaLogger.instance.isEnabled(7L))
            assertFalse(AthenaLogger.instance.isEnabled(8L))
            // Without the class reference, even a listed flag reads as disabled.
            AthenaLogger.athenaClass = null
            assertFalse(AthenaLogger.instance.isEnabled(7L))
        } finally {
            Athena.ENABLED_FLAGS.clear()
            AthenaLogger.loadAthenaClass()
        }
    }
}
