/*
 * Checks that SexReminder shows the profile set in UserData and that each of the three menu items
 * starts its own screen.
 */
package us.ralbetec.kingsexadvisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import us.ralbetec.kingsexadvisor.viewmodel.UserData;

@RunWith(RobolectricTestRunner.class)
public class SexReminderTest {

    @Test
    public void showsProfileAndMenuStartsScreens() {
        // UserData is set before the activity is built, because onCreate reads it only once.
        UserData.getInstance().SetSex(UserData.eumSex.FEMALE);
        UserData.getInstance().SetBirthday(DateUtil.StringToDate("1990-05-17"));
        SexReminder reminder = Robolectric.buildActivity(SexReminder.class).setup().get();
        String profile = PasswordScreensTest.text(reminder, R.id.txtProfile);
        assertTrue(profile, profile.contains(reminder.getString(R.string.female)) && profile.contains("1990-05-17"));

        int[] items = {R.id.action_calc_safety_period, R.id.action_create_password, R.id.action_change_password};
        Class<?>[] screens = {CalcSafetyPeriod.class, CreatePasswordActivity.class, ChangePasswordActivity.class};
        for (int i = 0; i < items.length; i++) {
            // clickMenuItem returns the handler's result, so true means the item was handled here
            // rather than passed to the framework.
            assertTrue(shadowOf(reminder).clickMenuItem(items[i]));
            assertEquals(screens[i].getName(), shadowOf(reminder).getNextStartedActivity().getComponent().getClassName());
        }
        // Also builds the safety-period screen, which fails the test if its setup throws.
        Robolectric.buildActivity(CalcSafetyPeriod.class).setup();
    }
}
