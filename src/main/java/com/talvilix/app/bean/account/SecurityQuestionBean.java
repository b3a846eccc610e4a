/*
 * A security question's type and memo, both strings; AccountStatusBean.question_list holds these.
 */
package com.talvilix.app.bean.account;

import java.io.Serializable;

public class SecurityQuestionBean implements Serializable {

    private String question_type;
    private String question_memo;

    public String getQuestion_type() {
        return question_type;
    }

    public String getQuestion_memo() {
        return question_memo;
    }
}
