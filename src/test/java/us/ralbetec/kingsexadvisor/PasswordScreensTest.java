/*
 * Robolectric tests for creating, changing and recovering the password. Each test types into the
 * screen's fields and clicks a button, then checks the latest toast, the saved preferences or that
 * the activity is finishing. type, text and createPassword are helpers that other test classes
 * also use.
 */
package us.ralbetec.kingsexadvisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordScreensTest {

    /**
     * Casts the view to EditText, so the id must name an editable field.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Works for any TextView, whether an EditText field or a plain label.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Fills the create form with password "secret" and a fixed secret question and answer. Only
     * the repeat entry varies, so passing anything but "secret" exercises the mismatch check.
     */
    static void createPassword(CreatePasswordActivity activity, String again) {
        type(activity, R.id.txtCreate_password, "secret");
        type(activity, R.id.txtEnterPasswordAgain, again);
        type(activity, R.id.txtSecretQuestion, "Pet?");
        type(activity, R.id.txtSecretAnswer, "Rex");
        activity.findViewById(R.id.btnOk).performClick();
    }

    @Test
    public void createPasswordChecksInputAndSaves() {
        CreatePasswordActivity activity = Robolectric.buildActivity(CreatePasswordActivity.class).setup().get();
        // With every field empty, the latest toast must be the missing-answer message.
        type(activity, R.id.txtSecretAnswer, "");
        activity.findViewById(R.id.btnOk).performClick();
        assertEquals(activity.getString(R.string.please_input_secret_answer), ShadowToast.getTextOfLatestToast());

        createPassword(activity, "other");
        // The repeat entry "other" differs from "secret", so the mismatch toast must be the latest
        // one.
        assertEquals(activity.getString(R.string.password_not_same), ShadowToast.getTextOfLatestToast());

        // The concatenation is empty only if Reset cleared each of the four fields.
        activity.findViewById(R.id.btnReset).performClick();
        assertEquals("", text(activity, R.id.txtCreate_password) + text(activity, R.id.txtEnterPasswordAgain)
                + text(activity, R.id.txtSecretQuestion) + text(activity, R.id.txtSecretAnswer));

        createPassword(activity, "secret");
        // Successful creation writes the three keys that the gate and the forget screen read.
        assertEquals("secret", MainActivityTest.prefs().getString("USER_PASSWORD", ""));
        assertEquals("Pet?", MainActivityTest.prefs().getString("SECRET_QUESTION", ""));
        assertEquals("Rex", MainActivityTest.prefs().getString("SECRET_ANSWER", ""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changePasswordNeedsOldPassword() {
        // Seeds the stored password that the old-password check compares against.
        MainActivityTest.prefs().edit().putString("USER_PASSWORD", "secret").commit();
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(activity, R.id.txtOld_password, "wrong");
        type(activity, R.id.txtNew_password, "better");
        type(activity, R.id.txtEnterPasswordAgain, "better");
        activity.findViewById(R.id.btnOk).performClick();
        assertEquals(activity.getString(R.string.old_password_incorrect), ShadowToast.getTextOfLatestToast());

        // Only the old password is retyped, and the new fields still hold "better" from above.
        type(activity, R.id.txtOld_password, "secret");
        activity.findViewById(R.id.btnOk).performClick();
        assertEquals("better", MainActivityTest.prefs().getString("USER_PASSWORD", ""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void forgetPasswordAnswersSecretQuestion() {
        MainActivityTest.prefs().edit().putString("USER_PASSWORD", "secret")
                .putString("SECRET_QUESTION", "Pet?").putString("SECRET_ANSWER", "Rex").commit();
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        // The stored question must be shown as soon as the screen is created.
        assertEquals("Pet?", text(activity, R.id.txtForgetSecretQustion));

        type(activity, R.id.txtForgetSecretAnswer, "Max");
        activity.findViewById(R.id.btnGetPassword).performClick();
        assertEquals(activity.getString(R.string.secret_answer_incorrect), ShadowToast.getTextOfLatestToast());

        type(activity, R.id.txtForgetSecretAnswer, "Rex");
        activity.findViewById(R.id.btnGetPassword).performClick();
        // On the right answer, the toast is the your_password text with the stored password
        // appended.
        assertEquals(activity.getString(R.string.your_password) + "secret", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // Builds a fresh activity, since the first one is already finishing, and Back alone must
        // finish it.
        ForgetPasswordActivity back = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        back.findViewById(R.id.btnBack).performClick();
        assertTrue(back.isFinishing());
    }
}
