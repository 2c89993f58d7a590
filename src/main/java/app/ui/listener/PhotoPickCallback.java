package app.ui.listener;

import cn.mitera.qnscanner.ui.activity.CameraActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.Iterator;

public final class PhotoPickCallback extends SelectCallback {
    public final CameraActivity activity;

    public PhotoPickCallback(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public void onCancel() {
    }

    /**
     * A null or empty selection is ignored. Otherwise the event is tracked with false, and each
     * photo's path is collected in order and passed on.
     */
    @Override
    public void onResult(ArrayList<Photo> arrayList, boolean z) {
        if (!(arrayList == null || arrayList.isEmpty())) {
            this.activity.getMViewModel().trackPhotoEvent(false);
            CameraActivity cameraActivity = this.activity;
            ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator<Photo> it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList2.add(it.next().path);
            }
            CameraActivity.Companion.handleSelectedFiles(cameraActivity, arrayList2);
        }
    }
}
