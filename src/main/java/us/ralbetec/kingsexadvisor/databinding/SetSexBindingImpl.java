/*
 * Hand-written binding for the set_sex layout. It finds the sex radio group, the birthday picker
 * and the Next button once in the root view, and once setActivity is called it routes their check
 * and click events to the WizardActivity.
 */
package us.ralbetec.kingsexadvisor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import us.ralbetec.kingsexadvisor.R;
import us.ralbetec.kingsexadvisor.WizardActivity;

public class SetSexBindingImpl extends ViewDataBinding {
  public final RadioGroup radioGroupSex;
  public final DatePicker datePickerBirthday;
  public final Button btnNext;
  private WizardActivity mActivity;

  public SetSexBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Zero local fields, meaning the binding observes no variables.
    super(bindingComponent, root, 0);
    this.radioGroupSex = (RadioGroup) root.findViewById(R.id.radioGroupSex);
    this.datePickerBirthday = (DatePicker) root.findViewById(R.id.datePickerBirthday);
    this.btnNext = (Button) root.findViewById(R.id.btnNext);
  }

  /**
   * The listeners read mActivity when each event fires. Calling this again replaces both the
   * activity and the listeners, and until it is called this class attaches no listeners.
   */
  public void setActivity(WizardActivity activity) {
    this.mActivity = activity;
    radioGroupSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        mActivity.onSexChanged(group, checkedId);
      }
    });
    btnNext.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mActivity.onNextClick(view);
      }
    });
  }
}
