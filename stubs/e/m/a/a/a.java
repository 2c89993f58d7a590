package e.m.a.a;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/** Plain stand-in for the EasyPhotos album picker (its picking screen is not rebuilt): the result callback under the name the app uses; a() cancelled, b(photos, original) picked. */
public abstract class a {
    public abstract void a();

    public abstract void b(ArrayList<Photo> photos, boolean isOriginal);
}
