/*
 * Checks AccountPreferencesImpl built over KeyStoreCipher, with FakeAndroidKeyStore installed
 * before each test. Saved values must not appear as plain text in the account_preferences file, a
 * second instance must read them back, and clear must leave the e-mail empty.
 */
package com.galroza.rewardsapp.preferences.account

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.galroza.rewardsapp.business.keystore.FakeAndroidKeyStore
import com.galroza.rewardsapp.business.keystore.KeyStoreCipher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountPreferencesImplTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = FakeAndroidKeyStore.install()

    @Test
    fun savedValuesAreStoredEncryptedAndReadBackByANewInstance() {
        AccountPreferencesImpl(context, KeyStoreCipher(context)).apply {
            saveCustomerEmail("ann@example.com")
            saveRefreshToken("refresh-1")
        }

        val stored = context.getSharedPreferences("account_preferences", Context.MODE_PRIVATE).all
        // Only the stored values are scanned, each turned to a string; keys are not checked.
        assertFalse(stored.values.any { it.toString().contains("ann@example.com") })

        // a new cipher unwraps the same AES key from its preferences, as after a restart
        val reread = AccountPreferencesImpl(context, KeyStoreCipher(context))
        assertEquals("ann@example.com", reread.customerEmail)
        assertEquals("refresh-1", reread.refreshToken)

        reread.clear()
        // After clear, the e-mail reads back as an empty string, not null.
        assertEquals("", reread.customerEmail)
    }
}
