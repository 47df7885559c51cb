/*
 * Sets up password protection from four required fields: a password, its repeat, a secret question
 * and an answer. The OK handler checks each field in turn and then that the two passwords match.
 * On success it stores the three strings plus ENABLE_PASSWORD=true in the preference file and
 * closes. MainActivity reads ENABLE_PASSWORD to decide whether to open PasswordGateActivity, and
 * ForgetPasswordActivity reads SECRET_QUESTION and SECRET_ANSWER. Placeholder text is cleared on
 * focus or touch, and Reset empties all four fields.
 */
package us.ralbetec.kingsexadvisor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class CreatePasswordActivity extends BaseActivity {
  /**
   * The static Toast is shared, so repeated validation messages replace each other; it holds the
   * Context passed when it was first created.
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

  private EditText txtCreatePassword;
  private EditText txtPasswordAgain;
  private EditText txtSecretQuestion;
  private EditText txtSecretAnswer;
  SharedPreferences sharedPref;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_create_password);

      txtCreatePassword=(EditText)findViewById(R.id.txtCreate_password);
      txtPasswordAgain=(EditText)findViewById(R.id.txtEnterPasswordAgain);
      txtSecretQuestion=(EditText)findViewById(R.id.txtSecretQuestion);
      txtSecretAnswer=(EditText)findViewById(R.id.txtSecretAnswer);


    sharedPref = this.getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);

    final Button btnOk = (Button) findViewById(R.id.btnOk);

    btnOk.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {

        // All four values are trimmed, so a field holding only spaces counts as empty; for
        // example, "  " in the password field fails with please_input_password.
        String password=txtCreatePassword.getText().toString().trim();
        if (password.length() == 0) {
          String str=getResources().getString(R.string.please_input_password);
          showToast(getBaseContext(), str);
          return;
        }

        String passwordAgain=txtPasswordAgain.getText().toString().trim();
        if (passwordAgain.length() == 0) {
          String str=getResources().getString(R.string.please_enter_password_again);
          showToast(getBaseContext(), str);
          return;
        }

        String secretQuestion=txtSecretQuestion.getText().toString().trim();
        if (secretQuestion.length() == 0) {
          String str=getResources().getString(R.string.please_input_secret_question);
          showToast(getBaseContext(), str);
          return;
        }

        String secretAnswer=txtSecretAnswer.getText().toString().trim();
        if (secretAnswer.length() == 0) {
          String str=getResources().getString(R.string.please_input_secret_answer);
          showToast(getBaseContext(), str);
          return;
        }

        // The mismatch is checked only after all four fields are filled, so the user sees
        // empty-field messages first.
        int result = password.compareTo(passwordAgain);
        if (result != 0) {
          String str=getResources().getString(R.string.password_not_same);
          showToast(getBaseContext(), str);
          return;
        }

        // Each key is committed in its own synchronous write, and ENABLE_PASSWORD is written last,
        // after the values it depends on.
        sharedPref.edit().putString("USER_PASSWORD",password).commit();
        sharedPref.edit().putString("SECRET_QUESTION",secretQuestion).commit();
        sharedPref.edit().putString("SECRET_ANSWER",secretAnswer).commit();

          sharedPref.edit().putBoolean("ENABLE_PASSWORD", true).commit();

          finish();
      }
    });


      Button btnReset = (Button) findViewById(R.id.btnReset);

      btnReset.setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {

              txtCreatePassword.setText("");
              txtPasswordAgain.setText("");
              txtSecretQuestion.setText("");
              txtSecretAnswer.setText("");
          }
      });


      // Clears the placeholder only when the text matches the resource exactly, so typed input is
      // left alone.
      txtPasswordAgain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
          @Override
          public void onFocusChange(View view, boolean hasFocus) {
              if (hasFocus == true) {
                  EditText editText = (EditText) view;
                  String strText = editText.getText().toString();
                  if (strText.compareTo(getResources().getString(R.string.txt_enter_password_again)) == 0) {
                      editText.setText("");
                  }
              }
          }
      });

      txtSecretQuestion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
          @Override
          public void onFocusChange(View view, boolean hasFocus) {
              if (hasFocus == true) {
                  EditText editText = (EditText) view;
                  String strText = editText.getText().toString();
                  if (strText.compareTo(getResources().getString(R.string.txt_secret_question)) == 0) {
                      editText.setText("");
                  }
              }
          }
      });


      txtSecretAnswer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
          @Override
          public void onFocusChange(View view, boolean hasFocus) {
              if (hasFocus == true) {
                  EditText editText = (EditText) view;
                  String strText = editText.getText().toString();
                  if (strText.compareTo(getResources().getString(R.string.txt_secret_answer)) == 0) {
                      editText.setText("");
                  }
              }
          }
      });


  }

    /**
     * The create-password field is cleared here rather than by a focus listener. On a touch-down
     * while it has focus and still reads txt_create_password, it is emptied. The event always
     * continues to the superclass.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                if (view.hasFocus() == true) {

                        int id=view.getId();

                        if (id == R.id.txtCreate_password) {
                            EditText editText = (EditText) view;
                            String strText = editText.getText().toString();
                            if (strText.compareTo(getResources().getString(R.string.txt_create_password)) == 0) {
                                editText.setText("");
                            }
                        }
                    }
            }
        }

        return super.dispatchTouchEvent(event);
    }

}
