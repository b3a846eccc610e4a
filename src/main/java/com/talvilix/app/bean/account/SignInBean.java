/*
 * Has no fields or methods, so an instance carries no data.
 */
package com.talvilix.app.bean.account;

import java.io.Serializable;

public class SignInBean implements Serializable {
}
