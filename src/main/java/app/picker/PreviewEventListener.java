/*
 * Keeps the picker grid in step with the full-screen preview: deleting an image there removes the
 * same index from the host adapter's data.
 */
package app.picker;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import picker.PickerSelectionListener;

/**
 * Events of the full-screen preview of the picked images: a deleted image leaves the grid.
 */
public class PreviewEventListener implements OnExternalPreviewEventListener {

    public final PickerSelectionListener listener;

    public PreviewEventListener(PickerSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPreviewDelete(int position) {
        // Preview and grid must share one order, since the index is reused; notifyDataSetChanged
        // then rebinds every cell.
        listener.host.adapter.data.remove(position);
        listener.host.adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onLongPressDownload(Context context, LocalMedia media) {
        return false;
    }
}
