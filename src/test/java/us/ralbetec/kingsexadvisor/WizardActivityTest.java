/*
 * Runs the first-run wizard end to end. It also checks that the app's binding mapper refuses a
 * set_sex root whose tag names another layout.
 */
package us.ralbetec.kingsexadvisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import us.ralbetec.kingsexadvisor.viewmodel.UserData;

@RunWith(RobolectricTestRunner.class)
public class WizardActivityTest {

    @Test
    public void wizardSavesSexAndBirthdayThenStartsReminder() {
        // Launching MainActivity first confirms that a fresh install routes to the wizard.
        assertEquals(WizardActivity.class.getName(), MainActivityTest.launch().getComponent().getClassName());
        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class).setup().get();
        Button btnNext = (Button) wizard.findViewById(R.id.btnNext);
        // Next starts disabled until a sex is chosen.
        assertFalse(btnNext.isEnabled());

        wizard.findViewById(R.id.radioFemale).performClick();
        // Drains queued main-looper work, so any posted UI update has run before the button is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(btnNext.isEnabled());

        ((DatePicker) wizard.findViewById(R.id.datePickerBirthday)).updateDate(1990, 4, 17);
        // updateDate's month is zero-based, so the 4 above is May and the stored text reads
        // 1990-05-17.
        btnNext.performClick();

        // 1 is the wizard's code for female.
        assertEquals(1, MainActivityTest.prefs().getInt("sex", 0));
        assertEquals("1990-05-17", MainActivityTest.prefs().getString("birthday", ""));
        assertEquals(SexReminder.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        assertEquals(UserData.eumSex.FEMALE, UserData.getInstance().GetSex());
        assertEquals("1990-05-17", DateUtil.DateToString(UserData.getInstance().GetBirthday()));
        assertTrue(wizard.isFinishing());
    }

    @Test(expected = IllegalArgumentException.class)
    public void mapperRefusesSetSexRootWithOtherTag() {
        // Inflated without a parent, and the tag is then replaced so it no longer matches set_sex.
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.set_sex, null);
        root.setTag("layout/other_0");
        // A root whose tag does not match the requested layout must raise
        // IllegalArgumentException.
        new DataBinderMapperImpl().getDataBinder(null, root, R.layout.set_sex);
    }
}
