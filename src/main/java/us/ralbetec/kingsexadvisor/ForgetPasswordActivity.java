/*
 * Shows the stored password after the user answers the saved secret question. onCreate puts
 * SECRET_QUESTION into a label and reads USER_PASSWORD into a field. The Get Password button
 * compares the typed answer with SECRET_ANSWER; on a match it shows the password in a toast and
 * closes, otherwise it shows an error. Back closes without checking, and dispatchTouchEvent clears
 * the answer field's placeholder. Unlike the other password screens, it extends Activity directly.
 */
package us.ralbetec.kingsexadvisor;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class ForgetPasswordActivity extends Activity {

    /**
     * The static Toast is reused across calls, so messages replace each other instead of stacking.
     */
    private static Toast myToast;

    public static final void showToast(Context context, String message) {
        if (myToast == null) {
            myToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        } else {
            myToast.setText(message);
        }
        myToast.show();
    }
    SharedPreferences sharedPref;
    String strSavedOldPassword;

    private TextView  txtSecretQuestion;
    private EditText  txtSecretAnswer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);

        setTitle(getResources().getString(R.string.title_forgot_password));
        sharedPref = this.getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);

        String strSecretQuestion = sharedPref.getString("SECRET_QUESTION", "");
        txtSecretQuestion=(TextView)findViewById(R.id.txtForgetSecretQustion);
        txtSecretQuestion.setText(strSecretQuestion);

        txtSecretAnswer=(EditText)findViewById(R.id.txtForgetSecretAnswer);
        // Read once here, so a password changed elsewhere while this screen is open is not picked
        // up.
        strSavedOldPassword = sharedPref.getString("USER_PASSWORD", "");

        Button btnGetPassword = (Button) findViewById(R.id.btnGetPassword);
        btnGetPassword.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // The answer is not trimmed and the match is case-sensitive; a missing stored
                // answer reads as "", so an empty field would match.
                int result = txtSecretAnswer.getText().toString().compareTo(sharedPref.getString("SECRET_ANSWER",""));
                if ( result == 0) {
                    String str=getResources().getString(R.string.your_password);

                    // The message is the your_password resource followed directly by the password,
                    // with nothing added between them.
                    str+=strSavedOldPassword;

                    showToast(getBaseContext(), str);

                    finish();
                } else {
                    String str=getResources().getString(R.string.secret_answer_incorrect);
                    showToast(getBaseContext(), str);

                }
            }
        });

        Button btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                finish();

            }
        });
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                if (view.hasFocus() == true) {

                    int id=view.getId();

                    // Only the answer field is handled: a touch-down while it has focus and still
                    // shows answer_to_secret_question empties it, and the event always passes on.
                    if (id == R.id.txtForgetSecretAnswer) {
                    EditText editText = (EditText) view;
                    String strText = editText.getText().toString();
                    if (strText.compareTo(getResources().getString(R.string.answer_to_secret_question)) == 0) {
                        editText.setText("");
                        editText.selectAll();
                    }
                }
                }
            }
        }

        return super.dispatchTouchEvent(event);
    }


}
