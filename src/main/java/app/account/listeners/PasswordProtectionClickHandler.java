/*
 * Dispatches click ids from the security-question page. Picking a question shows a popup of the
 * loaded questions, or requests them first if none are loaded. Submit needs a chosen question plus
 * passing answer and password checks, then posts a signed form with the question type, answer and
 * password through the view model. The eye button toggles masking of confirmInput.
 */
package app.account.listeners;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import helper.TextHelper;
import user.UserManager;
import nc.SignedFormBuilder;

import com.talvilix.app.ui.other.account.PasswordProtectionActivity;
import com.talvilix.app.ui.other.account.PasswordProtectionViewModel;
import com.talvilix.app.widget.popup.XPopupUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;
import com.talvilix.app.R;

/**
 * password protection页面点击
 */
public final class PasswordProtectionClickHandler implements Observer {
    private final PasswordProtectionActivity activity;

    public PasswordProtectionClickHandler(PasswordProtectionActivity passwordProtectionActivity) {
        this.activity = passwordProtectionActivity;
    }

    @Override
    public void onChanged(Object o) {
        // The emitted value must be an Integer view id, because unboxing a null throws.
        int id = (int) o;

        switch (id) {
            case R.id.tv_pick_question:

                // With a null or empty list the tap only starts loading, so the user must tap
                // again after the questions arrive to see the popup.
                if (activity.questionList != null && activity.questionList.size() > 0) {
                    // 弹出问题选择列表
                    ArrayList<String> questions = new ArrayList<>();
                    // Popup entries are built in list order, so popup position i matches
                    // questionList.get(i).
                    for (int i = 0; i < activity.questionList.size(); i++) {
                        questions.add(activity.questionList.get(i).getQuestion_memo());
                    }
                    // selectedPosition marks the current choice in the popup.
                    XPopupUtil.showListPopupView(activity, questions, "", activity.selectedPosition, 0.3F, new PasswordProtectionPickListener(activity));
                } else {
                    activity.viewModel.loadSecurityQuestions();
                }
                break;
            case R.id.btn_submit:

                // With no question selected, the question_empty error shows, nothing is sent and
                // the validators are not run.
                if (activity.selectedQuestion == null) {
                    activity.binding.errorText.setVisibility(View.VISIBLE);
                    activity.binding.errorText.setText(activity.getResources().getString(R.string.question_empty));
                } else {
                    activity.binding.errorText.setVisibility(View.GONE);

                    // 检测问题填写情况
                    if (PasswordProtectionActivity.validateAnswer(activity) && PasswordProtectionActivity.validateNewPassword(activity)) {
                        // The value sent as password is read from confirmInput, and the answer is
                        // read from passwordInput.
                        String password = TextHelper.getText(activity.binding.confirmInput);
                        String answer = TextHelper.getText(activity.binding.passwordInput);

                        // 提交密保问题
                        PasswordProtectionViewModel viewModel = activity.viewModel;
                        String questionType = activity.selectedQuestion.getQuestion_type();
                        Map<String, String> params = new LinkedHashMap<>();
                        // If checkLoggedIn returns false, nothing is sent from here.
                        if (UserManager.checkLoggedIn()) {
                            params.put("token", UserManager.getInstance().getToken());
                            params.put("question_type", questionType);
                            params.put("answer", answer);
                            params.put("password", password);
                            RequestBody body = SignedFormBuilder.build(params);
                            // The spinner goes on before the request, and
                            // PasswordProtectionListCallback receives the view model to handle the
                            // result.
                            viewModel.loading.setValue(Boolean.TRUE);
                            viewModel.request("gc/security/setanswer", viewModel.apiService.setSecurityAnswer(body), new PasswordProtectionListCallback(viewModel));
                        }
                    }
                }
                break;
            case R.id.iv_back:
                activity.finish();
                break;
            case R.id.iv_eye_password:

                // Blank input ignores the tap, leaving the icon and masking unchanged.
                if (TextUtils.isEmpty(activity.binding.confirmInput.getText().toString().trim())) {
                    return;
                }
                // answerVerified is the shown flag for confirmInput: true means visible, so a tap
                // masks it with 129 and the closed-eye icon, otherwise it reveals it with 145 and
                // the open-eye icon.
                if (activity.answerVerified) {
                    activity.answerVerified = false;
                    activity.binding.clearIcon.setImageResource(R.drawable.icon_eye_close);
                    activity.binding.confirmInput.setInputType(129);
                } else {
                    activity.answerVerified = true;
                    activity.binding.clearIcon.setImageResource(R.drawable.icon_eye_open);
                    activity.binding.confirmInput.setInputType(145);
                }
                // Puts the cursor back at the end of the text after the input type change.
                activity.binding.confirmInput.setSelection(activity.binding.confirmInput.getText().toString().length());
                break;
            default:
                break;
        }
    }

}
