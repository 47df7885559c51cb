/*
 * Lets the user replace the stored password in the preference file named by preference_file_key.
 * The OK handler checks the fields in a fixed order and stops at the first failure with a toast;
 * only when every check passes does it overwrite USER_PASSWORD and close. Focus listeners and
 * dispatchTouchEvent clear a field that still shows its placeholder string, and Reset empties all
 * three fields.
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

public class ChangePasswordActivity extends BaseActivity {
  /**
   * One static Toast is reused, so a new message replaces the one showing instead of queuing
   * behind it; it keeps the Context from its first creation.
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

  EditText txtOldPassword;
  EditText txtNewPassword;
  EditText txtPasswordAgain;
  SharedPreferences sharedPref;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_change_password);

      txtOldPassword=(EditText)findViewById(R.id.txtOld_password);
      txtNewPassword=(EditText)findViewById(R.id.txtNew_password);
      txtPasswordAgain=(EditText)findViewById(R.id.txtEnterPasswordAgain);

    sharedPref = this.getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);

    Button btnOk = (Button) findViewById(R.id.btnOk);

    btnOk.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {

        String oldPassword=txtOldPassword.getText().toString().trim();
          String newPassword = txtNewPassword.getText().toString().trim();

        // Checks run in this order: new password present, repeat present, old password matches,
        // new equals repeat; the first check that fails shows its message and nothing is saved.
        if (newPassword.length() == 0) {
          String str=getResources().getString(R.string.please_input_new_password);
          showToast(getBaseContext(), str);
          return;
        }

        String passwordAgain=txtPasswordAgain.getText().toString().trim();
        if (passwordAgain.length() == 0) {
          String str=getResources().getString(R.string.please_enter_password_again);
          showToast(getBaseContext(), str);
          return;
        }

          // A missing stored password reads as "", so when none is saved only a blank old-password
          // field passes; inputs are trimmed, but the comparison is exact and case-sensitive.
          int result = sharedPref.getString("USER_PASSWORD","").compareTo(oldPassword);
          if ( result != 0) {
              String str=getResources().getString(R.string.old_password_incorrect);
              showToast(getBaseContext(), str);
              return;
          }


        int result2 = newPassword.compareTo(passwordAgain);
        if (result2 != 0) {
          String str=getResources().getString(R.string.password_not_same);
          showToast(getBaseContext(), str);
          return;
        }

          // commit() writes synchronously, so the new value is stored before finish() closes the
          // screen.
          sharedPref.edit().putString("USER_PASSWORD", newPassword).commit();
          finish();
      }
    });

      Button btnReset = (Button) findViewById(R.id.btnReset);

      btnReset.setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {
              txtOldPassword.setText("");
              txtPasswordAgain.setText("");
              txtNewPassword.setText("");

          }
      });

      // Clears the field on focus only when its text equals the placeholder resource, so text the
      // user typed is kept.
      txtNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
          @Override
          public void onFocusChange(View view, boolean hasFocus) {
              if (hasFocus == true) {
                  EditText editText = (EditText) view;
                  String strText = editText.getText().toString();
                  if (strText.compareTo(getResources().getString(R.string.txt_new_password)) == 0) {
                      editText.setText("");
                  }
              }
          }
      });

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

  }

    /**
     * The old-password field has no focus listener; instead, a touch-down while it has focus and
     * shows the txt_old_password placeholder empties it, and then normal dispatch continues.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                if (view.hasFocus() == true) {

                    int id=view.getId();

                            if (id == R.id.txtOld_password) {
                                EditText editText = (EditText) view;
                                String strText = editText.getText().toString();
                                if (strText.compareTo(getResources().getString(R.string.txt_old_password)) == 0) {
                                    editText.setText("");
                                }
                            }
                        }
            }
        }

        // The event is always passed on, so this check never consumes a touch.
        return super.dispatchTouchEvent(event);
    }

}
