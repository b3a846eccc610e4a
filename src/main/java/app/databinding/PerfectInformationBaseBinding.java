/*
 * Abstract base binding for a form layout. It keeps final references to twenty-six views: four
 * edit fields, four images, a check box, a scroll view, five linear layouts and eleven texts, all
 * handed in once by a subclass constructor. The view model field is public and not final. The base
 * neither observes it nor reacts to its changes, so rebinding is left to the subclass's
 * setVariable.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talvilix.app.ui.login.mv.PerfectInformationViewModel;

public abstract class PerfectInformationBaseBinding extends ViewDataBinding {
	public final TextView submitText;
	public final CheckBox agreeCheckBox;
	public final EditText nameEdit;
	public final EditText idCardEdit;
	public final EditText phoneEdit;
	public final EditText codeEdit;
	public final ImageView avatarImage;
	public final ImageView frontImage;
	public final ImageView backImage;
	public final ImageView handImage;
	public final LinearLayout topLayout;
	public final LinearLayout bottomLayout;
	public final ScrollView scrollContainer;
	public final LinearLayout contentLayout;
	public final LinearLayout formLayout;
	public final LinearLayout footerLayout;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView summaryText;
	public final TextView genderText;
	public final TextView birthdayText;
	public final TextView nationalityText;
	public final TextView agreementText;
	public final TextView errorText;
	public final TextView tipText;
	public final TextView countText;
	/**
	 * Normally set through the subclass's setVariable; assigning it directly marks nothing dirty,
	 * so no rebind follows.
	 */
	public PerfectInformationViewModel viewModel;
	/**
	 * The subclass must pass views in exactly this parameter order, because each field keeps
	 * whatever view arrives in its position, regardless of that view's id.
	 */
	public PerfectInformationBaseBinding(View _root, TextView submitText, CheckBox agreeCheckBox, EditText nameEdit, EditText idCardEdit, EditText phoneEdit, EditText codeEdit, ImageView avatarImage, ImageView frontImage, ImageView backImage, ImageView handImage, LinearLayout topLayout, LinearLayout bottomLayout, ScrollView scrollContainer, LinearLayout contentLayout, LinearLayout formLayout, LinearLayout footerLayout, TextView titleText, TextView subtitleText, TextView summaryText, TextView genderText, TextView birthdayText, TextView nationalityText, TextView agreementText, TextView errorText, TextView tipText, TextView countText) {
		// A null component and zero local fields, so no observable is watched for this layout.
		super(null, _root, 0);
		this.submitText = submitText;
		this.agreeCheckBox = agreeCheckBox;
		this.nameEdit = nameEdit;
		this.idCardEdit = idCardEdit;
		this.phoneEdit = phoneEdit;
		this.codeEdit = codeEdit;
		this.avatarImage = avatarImage;
		this.frontImage = frontImage;
		this.backImage = backImage;
		this.handImage = handImage;
		this.topLayout = topLayout;
		this.bottomLayout = bottomLayout;
		this.scrollContainer = scrollContainer;
		this.contentLayout = contentLayout;
		this.formLayout = formLayout;
		this.footerLayout = footerLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.summaryText = summaryText;
		this.genderText = genderText;
		this.birthdayText = birthdayText;
		this.nationalityText = nationalityText;
		this.agreementText = agreementText;
		this.errorText = errorText;
		this.tipText = tipText;
		this.countText = countText;
	}
}
