/*
 * Resolves this module's layout resource ids and root-view tags to binding classes for the
 * androidx data binding runtime. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local
 * number from 1 to 29. getDataBinder switches on that number and builds the binding only when the
 * root view's tag equals the one string listed for that layout. InnerLayoutIdLookup holds the same
 * tags in reverse for getLayoutId. All tables are filled once in static initializers and only read
 * afterwards; unknown layouts yield null or 0 rather than an error, and collectDependencies names
 * three further mappers that the runtime consults alongside this one.
 */
package cn.mitera.qnscanner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.mitera.qnscanner.databinding.ActivityAppWebViewBindingImpl;
import cn.mitera.qnscanner.databinding.ActivityCameraBindingImpl;
import cn.mitera.qnscanner.databinding.ActivityCommonCropBindingImpl;
import cn.mitera.qnscanner.databinding.ActivityCommonScanDetailsBindingImpl;
import cn.mitera.qnscanner.databinding.ActivityDocsDetailsBindingImpl;
import cn.mitera.qnscanner.databinding.ActivityDocsPreviewBindingImpl;
import cn.mitera.qnscanner.databinding.ActivityMainBindingImpl;
import cn.mitera.qnscanner.databinding.ActivityPdfpreviewBindingImpl;
import cn.mitera.qnscanner.databinding.ActivityPdfpreviewPageSizeBindingImpl;
import cn.mitera.qnscanner.databinding.ActivityPdfpreviewSettingBindingImpl;
import cn.mitera.qnscanner.databinding.ActivityPhotoCropBindingImpl;
import cn.mitera.qnscanner.databinding.ActivityRepairPhotoDetailsBindingImpl;
import cn.mitera.qnscanner.databinding.ActivityRepairPhotoPreviewBindingImpl;
import cn.mitera.qnscanner.databinding.ActivityRepeatCropBindingImpl;
import cn.mitera.qnscanner.databinding.ActivitySettingBindingImpl;
import cn.mitera.qnscanner.databinding.ActivitySkuDetailsBindingImpl;
import cn.mitera.qnscanner.databinding.ActivitySkuSale2DetailsBindingImpl;
import cn.mitera.qnscanner.databinding.ActivitySkuSaleDetailsBindingImpl;
import cn.mitera.qnscanner.databinding.ActivitySplashBindingImpl;
import cn.mitera.qnscanner.databinding.ActivitySplashSkuDetailsBindingImpl;
import cn.mitera.qnscanner.databinding.ActivityWelcomeBindingImpl;
import cn.mitera.qnscanner.databinding.DialogCameraRepairSplashBindingImpl;
import cn.mitera.qnscanner.databinding.DialogCameraSplashBindingImpl;
import cn.mitera.qnscanner.databinding.DialogCommonContentBindingImpl;
import cn.mitera.qnscanner.databinding.DialogPdfPreviewOrientationBindingImpl;
import cn.mitera.qnscanner.databinding.DialogPdfWaterMarkBindingImpl;
import cn.mitera.qnscanner.databinding.FragmentOneBindingImpl;
import cn.mitera.qnscanner.databinding.FragmentTwoBindingImpl;
import cn.mitera.qnscanner.databinding.ItemSku2DetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every instance reads the same static tables, so creating several
 * mappers costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder relies on that, treating 0 as a layout that is not listed here. Each value must
   * stay distinct, since each one selects exactly one switch case.
   */
  private static final int LAYOUT_ACTIVITYAPPWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYCAMERA = 2;

  private static final int LAYOUT_ACTIVITYCOMMONCROP = 3;

  private static final int LAYOUT_ACTIVITYCOMMONSCANDETAILS = 4;

  private static final int LAYOUT_ACTIVITYDOCSDETAILS = 5;

  private static final int LAYOUT_ACTIVITYDOCSPREVIEW = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYPDFPREVIEW = 8;

  private static final int LAYOUT_ACTIVITYPDFPREVIEWPAGESIZE = 9;

  private static final int LAYOUT_ACTIVITYPDFPREVIEWSETTING = 10;

  private static final int LAYOUT_ACTIVITYPHOTOCROP = 11;

  private static final int LAYOUT_ACTIVITYREPAIRPHOTODETAILS = 12;

  private static final int LAYOUT_ACTIVITYREPAIRPHOTOPREVIEW = 13;

  private static final int LAYOUT_ACTIVITYREPEATCROP = 14;

  private static final int LAYOUT_ACTIVITYSETTING = 15;

  private static final int LAYOUT_ACTIVITYSKUDETAILS = 16;

  private static final int LAYOUT_ACTIVITYSKUSALE2DETAILS = 17;

  private static final int LAYOUT_ACTIVITYSKUSALEDETAILS = 18;

  private static final int LAYOUT_ACTIVITYSPLASH = 19;

  private static final int LAYOUT_ACTIVITYSPLASHSKUDETAILS = 20;

  private static final int LAYOUT_ACTIVITYWELCOME = 21;

  /**
   * Ids 1 to 21 cover the activity_ layouts; from 22 on they cover the dialog_, fragment_ and
   * item_ layouts, still in alphabetical order of layout name.
   */
  private static final int LAYOUT_DIALOGCAMERAREPAIRSPLASH = 22;

  private static final int LAYOUT_DIALOGCAMERASPLASH = 23;

  private static final int LAYOUT_DIALOGCOMMONCONTENT = 24;

  private static final int LAYOUT_DIALOGPDFPREVIEWORIENTATION = 25;

  private static final int LAYOUT_DIALOGPDFWATERMARK = 26;

  private static final int LAYOUT_FRAGMENTONE = 27;

  private static final int LAYOUT_FRAGMENTTWO = 28;

  /**
   * 29 is both the highest local id and the number of layouts in every table here. A new layout
   * needs a new constant, a put in the static block below, a switch case with its tag, and a
   * matching entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ITEMSKU2DETAILS = 29;

  /**
   * Keys are R.layout resource ids and values are the local ids above; the initial capacity of 29
   * fits the 29 puts in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Runs once when the class is initialized, so the table is complete before getDataBinder can
    // read it; for example, R.layout.activity_camera maps to local id 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_web_view, LAYOUT_ACTIVITYAPPWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_crop, LAYOUT_ACTIVITYCOMMONCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_scan_details, LAYOUT_ACTIVITYCOMMONSCANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_docs_details, LAYOUT_ACTIVITYDOCSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_docs_preview, LAYOUT_ACTIVITYDOCSPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdfpreview, LAYOUT_ACTIVITYPDFPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdfpreview_page_size, LAYOUT_ACTIVITYPDFPREVIEWPAGESIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdfpreview_setting, LAYOUT_ACTIVITYPDFPREVIEWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_crop, LAYOUT_ACTIVITYPHOTOCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_photo_details, LAYOUT_ACTIVITYREPAIRPHOTODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_photo_preview, LAYOUT_ACTIVITYREPAIRPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repeat_crop, LAYOUT_ACTIVITYREPEATCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sku_details, LAYOUT_ACTIVITYSKUDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sku_sale2_details, LAYOUT_ACTIVITYSKUSALE2DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sku_sale_details, LAYOUT_ACTIVITYSKUSALEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_sku_details, LAYOUT_ACTIVITYSPLASHSKUDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_camera_repair_splash, LAYOUT_DIALOGCAMERAREPAIRSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_camera_splash, LAYOUT_DIALOGCAMERASPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_content, LAYOUT_DIALOGCOMMONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pdf_preview_orientation, LAYOUT_DIALOGPDFPREVIEWORIENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pdf_water_mark, LAYOUT_DIALOGPDFWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one, LAYOUT_FRAGMENTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two, LAYOUT_FRAGMENTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sku2_details, LAYOUT_ITEMSKU2DETAILS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 fits the three mappers added below. Each call builds a fresh list holding fresh
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.qn.helper.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.activity_main gives local id 7,
   * the view's tag must be exactly "layout/activity_main_0", and a new ActivityMainBindingImpl is
   * returned. A layout id that is not in the table returns null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any id that was not put in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive id shows that the layout belongs to this module, so the tag check and the
    // switch are skipped for any other layout.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root has no tag cannot be matched against the strings below, so it
      // fails at once with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no listed layout falls through to
      // the final return null.
      switch(localizedLayoutId) {
        // Local id 1. As in every case, the binding constructor receives the component and the
        // view exactly as they were passed to this method.
        case  LAYOUT_ACTIVITYAPPWEBVIEW: {
          // equals is called on the string literal, so a tag that is not a String fails the match
          // and reaches the throw; the message shows that tag's toString.
          if ("layout/activity_app_web_view_0".equals(tag)) {
            return new ActivityAppWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONCROP: {
          if ("layout/activity_common_crop_0".equals(tag)) {
            return new ActivityCommonCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONSCANDETAILS: {
          if ("layout/activity_common_scan_details_0".equals(tag)) {
            return new ActivityCommonScanDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_scan_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCSDETAILS: {
          if ("layout/activity_docs_details_0".equals(tag)) {
            return new ActivityDocsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_docs_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCSPREVIEW: {
          if ("layout/activity_docs_preview_0".equals(tag)) {
            return new ActivityDocsPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_docs_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFPREVIEW: {
          if ("layout/activity_pdfpreview_0".equals(tag)) {
            return new ActivityPdfpreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdfpreview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFPREVIEWPAGESIZE: {
          if ("layout/activity_pdfpreview_page_size_0".equals(tag)) {
            return new ActivityPdfpreviewPageSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdfpreview_page_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFPREVIEWSETTING: {
          if ("layout/activity_pdfpreview_setting_0".equals(tag)) {
            return new ActivityPdfpreviewSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdfpreview_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOCROP: {
          if ("layout/activity_photo_crop_0".equals(tag)) {
            return new ActivityPhotoCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRPHOTODETAILS: {
          if ("layout/activity_repair_photo_details_0".equals(tag)) {
            return new ActivityRepairPhotoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_photo_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRPHOTOPREVIEW: {
          if ("layout/activity_repair_photo_preview_0".equals(tag)) {
            return new ActivityRepairPhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_photo_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPEATCROP: {
          if ("layout/activity_repeat_crop_0".equals(tag)) {
            return new ActivityRepeatCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repeat_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKUDETAILS: {
          if ("layout/activity_sku_details_0".equals(tag)) {
            return new ActivitySkuDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sku_details is invalid. Received: " + tag);
        }
        // activity_sku_sale2_details and activity_sku_sale_details are separate layouts with local
        // ids 17 and 18 and different tags; a view tagged for one is rejected by the other's case.
        case  LAYOUT_ACTIVITYSKUSALE2DETAILS: {
          if ("layout/activity_sku_sale2_details_0".equals(tag)) {
            return new ActivitySkuSale2DetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sku_sale2_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKUSALEDETAILS: {
          if ("layout/activity_sku_sale_details_0".equals(tag)) {
            return new ActivitySkuSaleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sku_sale_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSKUDETAILS: {
          if ("layout/activity_splash_sku_details_0".equals(tag)) {
            return new ActivitySplashSkuDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_sku_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCAMERAREPAIRSPLASH: {
          if ("layout/dialog_camera_repair_splash_0".equals(tag)) {
            return new DialogCameraRepairSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_camera_repair_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCAMERASPLASH: {
          if ("layout/dialog_camera_splash_0".equals(tag)) {
            return new DialogCameraSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_camera_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONCONTENT: {
          if ("layout/dialog_common_content_0".equals(tag)) {
            return new DialogCommonContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPDFPREVIEWORIENTATION: {
          if ("layout/dialog_pdf_preview_orientation_0".equals(tag)) {
            return new DialogPdfPreviewOrientationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pdf_preview_orientation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPDFWATERMARK: {
          if ("layout/dialog_pdf_water_mark_0".equals(tag)) {
            return new DialogPdfWaterMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pdf_water_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONE: {
          if ("layout/fragment_one_0".equals(tag)) {
            return new FragmentOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTWO: {
          if ("layout/fragment_two_0".equals(tag)) {
            return new FragmentTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_two is invalid. Received: " + tag);
        }
        // Last case, local id 29. A view tagged "layout/fragment_two_0" that arrives with
        // R.layout.item_sku2_details does not match here and throws IllegalArgumentException.
        case  LAYOUT_ITEMSKU2DETAILS: {
          if ("layout/item_sku2_details_0".equals(tag)) {
            return new ItemSku2DetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sku2_details is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the 29 listed, so the caller gets null rather
    // than an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and only for a listed layout; a missing tag throws
      // just as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that does not throw, listed layouts included, because no case here
    // builds a binding from several root views.
    return null;
  }

  /**
   * Maps a root tag back to its R.layout id; for example, "layout/fragment_two_0" gives
   * R.layout.fragment_two. A null tag or an unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag; the null test below keeps the unboxing to int
    // from throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns "_all" for id 0 and null for every other id, because SparseArray.get yields null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds a single entry, 0 to "_all"; an initial capacity of 1 fits it.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId. Each key must match, character for character, the tag
   * that getDataBinder accepts for the same layout; otherwise a tag that binds would map to 0
   * here.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Filled once at class initialization with 29 entries, one for each LAYOUT_ constant.
      sKeys.put("layout/activity_app_web_view_0", R.layout.activity_app_web_view);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_common_crop_0", R.layout.activity_common_crop);
      sKeys.put("layout/activity_common_scan_details_0", R.layout.activity_common_scan_details);
      sKeys.put("layout/activity_docs_details_0", R.layout.activity_docs_details);
      sKeys.put("layout/activity_docs_preview_0", R.layout.activity_docs_preview);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pdfpreview_0", R.layout.activity_pdfpreview);
      sKeys.put("layout/activity_pdfpreview_page_size_0", R.layout.activity_pdfpreview_page_size);
      sKeys.put("layout/activity_pdfpreview_setting_0", R.layout.activity_pdfpreview_setting);
      sKeys.put("layout/activity_photo_crop_0", R.layout.activity_photo_crop);
      sKeys.put("layout/activity_repair_photo_details_0", R.layout.activity_repair_photo_details);
      sKeys.put("layout/activity_repair_photo_preview_0", R.layout.activity_repair_photo_preview);
      sKeys.put("layout/activity_repeat_crop_0", R.layout.activity_repeat_crop);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_sku_details_0", R.layout.activity_sku_details);
      sKeys.put("layout/activity_sku_sale2_details_0", R.layout.activity_sku_sale2_details);
      sKeys.put("layout/activity_sku_sale_details_0", R.layout.activity_sku_sale_details);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_splash_sku_details_0", R.layout.activity_splash_sku_details);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/dialog_camera_repair_splash_0", R.layout.dialog_camera_repair_splash);
      sKeys.put("layout/dialog_camera_splash_0", R.layout.dialog_camera_splash);
      sKeys.put("layout/dialog_common_content_0", R.layout.dialog_common_content);
      sKeys.put("layout/dialog_pdf_preview_orientation_0", R.layout.dialog_pdf_preview_orientation);
      sKeys.put("layout/dialog_pdf_water_mark_0", R.layout.dialog_pdf_water_mark);
      sKeys.put("layout/fragment_one_0", R.layout.fragment_one);
      sKeys.put("layout/fragment_two_0", R.layout.fragment_two);
      sKeys.put("layout/item_sku2_details_0", R.layout.item_sku2_details);
    }
  }
}
