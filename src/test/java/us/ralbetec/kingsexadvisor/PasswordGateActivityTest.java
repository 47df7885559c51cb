/*
 * End-to-end test of the password flow. It runs a first launch, saves a profile and creates a
 * password, and the next launch must then route to the gate. The gate must reject a wrong password
 * and open the forgot screen. On the correct password it must load the profile and start
 * SexReminder.
 */
package us.ralbetec.kingsexadvisor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import us.ralbetec.kingsexadvisor.viewmodel.UserData;

@RunWith(RobolectricTestRunner.class)
public class PasswordGateActivityTest {

    @Test
    public void createdPasswordGuardsTheNextLaunch() {
        // The first launch clears FIRST, so the later launch is not routed to the wizard.
        MainActivityTest.launch();
        MainActivityTest.prefs().edit().putInt("sex", 1).putString("birthday", "1990-05-17").commit();
        // Both entries are "secret", so creation succeeds, and the next assertion relies on that
        // enabling the gate.
        PasswordScreensTest.createPassword(Robolectric.buildActivity(CreatePasswordActivity.class).setup().get(), "secret");

        assertEquals(PasswordGateActivity.class.getName(), MainActivityTest.launch().getComponent().getClassName());
        PasswordGateActivity gate = Robolectric.buildActivity(PasswordGateActivity.class).setup().get();
        PasswordScreensTest.type(gate, R.id.txtPassword, "wrong");
        gate.findViewById(R.id.btnOk).performClick();
        assertEquals(gate.getString(R.string.password_incorrect), ShadowToast.getTextOfLatestToast());

        // The forgot button does not finish the gate, so the same activity still takes the correct
        // password below.
        gate.findViewById(R.id.btnForgotPassword).performClick();
        assertEquals(ForgetPasswordActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());

        PasswordScreensTest.type(gate, R.id.txtPassword, "secret");
        gate.findViewById(R.id.btnOk).performClick();
        assertEquals(SexReminder.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        // These values come from the preferences written above and are reloaded on successful
        // entry.
        assertEquals(UserData.eumSex.FEMALE, UserData.getInstance().GetSex());
        assertEquals("1990-05-17", DateUtil.DateToString(UserData.getInstance().GetBirthday()));
    }
}
