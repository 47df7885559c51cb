/*
 * Robolectric tests of MainActivity's launch routing, which is driven by flags in the app
 * preference file. A first run goes to the wizard and clears FIRST, and a set password flag goes
 * to the gate. Otherwise the stored profile is loaded into UserData before SexReminder starts.
 * prefs and launch are shared helpers that other test classes also call.
 */
package us.ralbetec.kingsexadvisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import us.ralbetec.kingsexadvisor.viewmodel.UserData;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static SharedPreferences prefs() {
        Context app = RuntimeEnvironment.getApplication();
        // Uses the same file name as the activities, so values written here are the ones they
        // read.
        return app.getSharedPreferences(app.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
    }

    static Intent launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Returns the first intent MainActivity started during setup, taken from the shadow's
        // queue of started activities.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstLaunchStartsWizardAndClearsFirst() {
        assertEquals(WizardActivity.class.getName(), launch().getComponent().getClassName());
        // The read defaults to true, so false proves the launch itself wrote FIRST.
        assertFalse(prefs().getBoolean("FIRST", true));
    }

    @Test
    public void launchWithPasswordGateStartsGate() {
        prefs().edit().putBoolean("FIRST", false).putBoolean("ENABLE_PASSWORD", true).commit();
        assertEquals(PasswordGateActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void laterLaunchLoadsProfileAndStartsReminder() {
        // sex 1 corresponds to FEMALE, as the assertions below expect.
        prefs().edit().putBoolean("FIRST", false).putInt("sex", 1).putString("birthday", "1990-05-17").commit();
        assertEquals(SexReminder.class.getName(), launch().getComponent().getClassName());
        assertEquals(UserData.eumSex.FEMALE, UserData.getInstance().GetSex());
        assertEquals("1990-05-17", DateUtil.DateToString(UserData.getInstance().GetBirthday()));
    }
}
