package picker;

import android.view.View;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

/**
 * Opens the picture selector from the grid's add cell, with the images picked so far; the host
 * activity receives the new selection in onActivityResult under request code 188.
 */
public class PickerSelectionListener implements View.OnClickListener {

    public final PickerConfig host;

    public PickerSelectionListener(PickerConfig host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        PictureSelector.create(host.context).openGallery(SelectMimeType.ofImage())
                .setImageEngine(host.imageEngine)
                .setSelectorUIStyle(host.selectorStyle)
                .setMaxSelectNum(host.maxSelectNum)
                .setSelectedData(host.dataList)
                .forResult(188);
    }
}
