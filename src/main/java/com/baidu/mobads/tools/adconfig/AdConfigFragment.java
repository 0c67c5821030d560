/*
 * Builds a test-ad configuration screen of six linked spinners (ad type, template, style,
 * interaction, material, orientation), an on/off switch and an apply button. On view creation it
 * restores saved selection positions and array resource ids from AdConfigStore into static arrays,
 * then fills each spinner from them through setupSpinner. Picking an item stores its mapped value
 * in selections and may rebuild later spinners with other option arrays through
 * updateDependentSpinners. The apply button persists the enabled flag, the positions and the array
 * ids, and saves the selections as one JSON string. An SDK version below MIN_SDK_VERSION covers
 * the form with an overlay that catches touches.
 */
package com.baidu.mobads.tools.adconfig;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.baidu.mobads.tools.R;
import com.baidu.mobads.tools.data.AdConfigStore;
import com.baidu.mobads.tools.data.SdkInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfigFragment extends Fragment
{


  private Spinner prodTypeSpinner; // 广告类型
  private Spinner prodTemplateSpinner; // 广告模版
  private Spinner prodStyleSpinner; // 广告样式
  private Spinner interactTypeSpinner; // 交互类型
  private Spinner materialTypeSpinner; // 物料类型
  private Spinner orientationTypeSpinner; // 横竖版



  /**
   * Compared as a double against the parsed SDK version string, so a version such as "9.36" falls
   * below it and "9.4" does not.
   */
  public static final Double MIN_SDK_VERSION = 9.37d;


  /**
   * Static, so array ids restored or applied here outlive one fragment instance; setupSpinner
   * reads an entry on the first fill of each spinner, in the same index order as the six spinners.
   */
  private static int[] defaultArrayIds = new int[]{R.array.data_prod_type, R.array.data_feeds_template,
          R.array.data_feeds_prod_style_1, R.array.data_interact_type, R.array.data_material_type,
          R.array.data_horizontal_type}; // 已保存的各 spinner 数组资源


  /**
   * Option texts map to the values kept in selections; the ad-type values map again to a code used
   * only for prod_type in the saved JSON, for example 开屏 → splash → rsplash.
   */
  private Map<String, String> valueMap; // 选项文字到取值的映射
  /**
   * Mapped value of the current item of each spinner, by spinner index 0 to 5; these strings
   * become the JSON fields.
   */
  private ArrayList<String> selections = new ArrayList<>();
  /**
   * Static last-applied positions, filled from storage in onCreateView and from selectedPositions
   * when the button is pressed.
   */
  private static int[] selectedIndexes = new int[6]; // 已保存的各 spinner 选中位置
  /**
   * Live positions updated as the user picks items; copied into selectedIndexes only on apply.
   */
  private final int[] selectedPositions = new int[6];
  /**
   * Which array resource each spinner shows now; setupSpinner overwrites an entry each time it
   * refills that spinner, and apply copies all six into defaultArrayIds.
   */
  private final int[] spinnerArrayIds = new int[]{R.array.data_prod_type, R.array.data_feeds_template,
          R.array.data_feeds_prod_style_1, R.array.data_interact_type, R.array.data_material_type,
          R.array.data_horizontal_type}; // 当前各 spinner 数组资源
  /**
   * Mirrors the switch; turning it off is persisted at once, while turning it on is persisted only
   * by the apply button.
   */
  private Boolean enabled;
  private Context context;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
  
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // The context comes from the parent container and is reused by every store call and toast
    // below.
    context = container.getContext();
    AdConfigStore adConfigStore = AdConfigStore.getInstance();
    int[] intIndexes = adConfigStore.loadIntArray(context, "ad_config_select_index");
    int[] intArrayArrId = adConfigStore.loadIntArray(context, "ad_config_spinner_array");
    // Stored values replace the static defaults only when both arrays were saved, so positions and
    // array ids are restored as a matching pair.
    if(intIndexes != null && intArrayArrId != null) {
      System.arraycopy(intIndexes, 0, selectedIndexes, 0, intIndexes.length);
      System.arraycopy(intArrayArrId, 0, defaultArrayIds, 0, intArrayArrId.length);
    }
    View root = inflater.inflate(R.layout.view_adconfig, container, false);
    Switch adSwitch = root.findViewById(R.id.ad_config_switch);
    enabled = AdConfigStore.getInstance().isEnabled(context);
    adSwitch.setChecked(enabled);
    adSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
      enabled = isChecked;
      if(!isChecked) {
        AdConfigStore.getInstance().setEnabled(context, false);
      }
    });

    // Built afresh on each view creation; several texts share a value (翻卡 and 优惠券翻页 both give
    // coupon_flip), and HashMap.get returns null for a text not put here.
    valueMap = new HashMap<>();
    valueMap.put("默认", "");
    valueMap.put("开屏", "splash");
    valueMap.put("插屏", "interstitial");
    valueMap.put("激励视频", "reward");
    valueMap.put("信息流模版", "feeds");
    valueMap.put("竖版视频自渲染", "vertical");
    valueMap.put("信息流自渲染", "feeds_native");
    valueMap.put("splash", "rsplash");
    valueMap.put("interstitial", "int");
    valueMap.put("reward", "rvideo");
    valueMap.put("feeds", "feed");
    valueMap.put("vertical", "pvideo");
    valueMap.put("feeds_native", "feed");
    valueMap.put("落地页广告", "lp");
    valueMap.put("下载广告", "dl");
    valueMap.put("唤醒广告", "apo");
    valueMap.put("视频", "video");
    valueMap.put("图片", "image");
    valueMap.put("空", "");

    // 交互类型
    valueMap.put("摇一摇", "shake");
    valueMap.put("滑一滑", "slide");
    valueMap.put("氛围组件", "atmosphere");
    valueMap.put("微动浮层", "float_layer");
    valueMap.put("优惠券悬浮", "coupon_floated");
    valueMap.put("优惠券翻页", "coupon_flip");
    valueMap.put("翻卡", "coupon_flip");
    valueMap.put("大白手", "white_finger");
    valueMap.put("彩蛋", "egg");
    valueMap.put("气泡组件", "bubble");
    valueMap.put("弹幕组件", "bullet");
    valueMap.put("书签样式", "book_mark");
    valueMap.put("福袋和权益卡片", "bag_and_rights");
    valueMap.put("摇滑点", "mutable_click");
    valueMap.put("开屏摇一摇", "ad_shake");
    valueMap.put("开屏滑一滑", "ad_slide");
    valueMap.put("开屏氛围组件", "ad_atmosphere");
    valueMap.put("开屏气泡组件", "bubble_enable");

    // 开屏样式
    valueMap.put("开屏模版", "splash_template");

    // 激励视频的广告样式
    valueMap.put("draw流", "rvideo_draw");
    valueMap.put("吸顶", "rvideo_top");
    valueMap.put("小卡", "rvideo_small_card");
    valueMap.put("大卡", "rvideo_big_card");
    valueMap.put("超大卡", "rvideo_super_card");
    valueMap.put("居中", "rvideo_center");
    valueMap.put("横屏-左右分割", "rvideo_hor_left_video");
    valueMap.put("横屏-小卡", "rvideo_hor_small_card");

    valueMap.put("上图下文", "opt_style_28_2");
    valueMap.put("上文下图", "opt_style_30");
    valueMap.put("竖版视频", "opt_style_41_1");
    valueMap.put("左图右文", "opt_style_33");
    valueMap.put("左文右图", "opt_style_34");
    valueMap.put("三图", "opt_style_36");

    // 竖版视频
    valueMap.put("竖版视频模版", "feed_native_template");

    // feed自渲染
    valueMap.put("信息流自渲染模版", "feed_native_template");

    // 插屏样式
    valueMap.put("1：1横板图片", "int_1_1_sec_hor_img");
    valueMap.put("1：1横板视频", "int_1_1_sec_hor_video");
    valueMap.put("1：1竖版图片", "int_1_1_sec_vert_img");
    valueMap.put("1：1竖版视频", "int_1_1_sec_vert_video");
    valueMap.put("2：3横板图片", "int_2_3_hor_img");
    valueMap.put("2：3横板视频", "int_2_3_hor_video");
    valueMap.put("2：3竖版图片", "int_2_3_vert_img");
    valueMap.put("2：3竖版视频", "int_2_3_vert_video");
    valueMap.put("9：16横板图片", "int_9_16_hor_img");
    valueMap.put("9：16横板视频", "int_9_16_hor_video");
    valueMap.put("9：16竖版图片", "int_9_16_vert_img");
    valueMap.put("9：16竖版视频卡片", "int_9_16_vert_video_card");
    valueMap.put("全屏横板图片", "int_full_hor_img");
    valueMap.put("全屏横板视频", "int_full_hor_video");
    valueMap.put("全屏竖版图片", "int_full_vert_img");
    valueMap.put("全屏竖版视频卡片", "int_full_vert_video_card");

    // 横版竖版
    valueMap.put("横版", "hor");
    valueMap.put("竖版", "vert");
    
    prodTypeSpinner = root.findViewById(R.id.prod_type_spinner);
    prodTemplateSpinner = root.findViewById(R.id.prod_template_spinner);
    prodStyleSpinner = root.findViewById(R.id.prod_style_spinner);
    interactTypeSpinner = root.findViewById(R.id.interact_type_spinner);
    materialTypeSpinner = root.findViewById(R.id.material_type_spinner);
    orientationTypeSpinner = root.findViewById(R.id.orientation_type_spinner);

    Button button = root.findViewById(R.id.test_ad_btn);
    SdkInfo sdkInfo = AdConfigStore.getInstance().getSdkInfo(context);
    // Stays 0 when the version string does not parse as a number, which sends the screen down the
    // too-old branch below.
    double sdkVersion = 0;
    try {
      sdkVersion = Double.parseDouble(sdkInfo.version);
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    if (sdkVersion < MIN_SDK_VERSION) {
      Toast.makeText(context, "广告sdk版本过低，请升级至" + MIN_SDK_VERSION + "，否则无法使用广告配置功能", Toast.LENGTH_LONG).show();
      // Visible, clickable and focusable, the overlay takes the touches meant for the spinners and
      // button beneath it.
      View overlay = root.findViewById(R.id.overlay);
      overlay.setVisibility(View.VISIBLE);
      overlay.setClickable(true);
      overlay.setFocusable(true);
      overlay.setFocusableInTouchMode(true);
    }
    // selections must already hold six entries because setupSpinner writes with set(index, …),
    // which needs the slot to exist.
    for (int i = 0; i < 6; i++) selections.add(""); // selections 初始化有6个
    // isDefaultOpen 0 makes setupSpinner use the restored defaultArrayIds entry, so the array id
    // passed here does not decide the list shown at start.
    setupSpinner(prodTypeSpinner, spinnerArrayIds[0], 0, 0);
    setupSpinner(prodTemplateSpinner, spinnerArrayIds[1], 1, 0);
    setupSpinner(prodStyleSpinner, spinnerArrayIds[2], 2, 0);
    setupSpinner(interactTypeSpinner, spinnerArrayIds[3], 3, 0);
    setupSpinner(materialTypeSpinner, spinnerArrayIds[4], 4, 0);
    setupSpinner(orientationTypeSpinner, spinnerArrayIds[5], 5, 0);
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Checking the switch runs its listener, which sets enabled to true; the store is then
        // written explicitly either way.
        if (!enabled) {
          adSwitch.setChecked(true);
        }
        AdConfigStore.getInstance().setEnabled(context, true);
        // Live state goes into the static arrays before saving, so a later onCreateView in this
        // process starts from the same layout even before storage is read.
        System.arraycopy(selectedPositions, 0, selectedIndexes, 0, selectedPositions.length);
        AdConfigStore.getInstance().saveIntArray(context, selectedIndexes, "ad_config_select_index");
        System.arraycopy(spinnerArrayIds, 0, defaultArrayIds, 0, spinnerArrayIds.length);
        AdConfigStore.getInstance().saveIntArray(context, defaultArrayIds, "ad_config_spinner_array");
        JSONObject jsonObject = new JSONObject();
        try {
          // Only prod_type goes through valueMap a second time; the other five fields keep the
          // first mapped value, for example rvideo_top for 吸顶.
          jsonObject.put("prod_type", valueMap.get(selections.get(0)));
          jsonObject.put("prod_template", selections.get(1));
          jsonObject.put("prod_style", selections.get(2));
          jsonObject.put("interact_type", selections.get(3));
          jsonObject.put("material_type", selections.get(4));
          jsonObject.put("orientation_type", selections.get(5));
        } catch (JSONException e) {
          e.printStackTrace();
        }
        String jsonStr = jsonObject.toString();
        // Stored as one string; if a put above failed, the fields added before it are still saved.
        AdConfigStore.getInstance().saveJson(context, jsonStr);
        Toast.makeText(AdConfigFragment.this.getContext(), R.string.ad_config_finish, Toast.LENGTH_LONG).show();
      }
    });
    return root;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * Fills a spinner from a string-array resource, selects an item and attaches a listener;
   * isDefaultOpen 0 means a restore from saved state, any other value means a refill forced by a
   * change in another spinner, which resets it to item 0.
   */
  private void setupSpinner(final Spinner spinner, int arrayId, final int index,
                            int isDefaultOpen) {
    // 初始化时使用已保存的数组资源，联动切换时使用传入的数组资源
    final int arrId = isDefaultOpen == 0 ? defaultArrayIds[index] : arrayId;
    ArrayAdapter arrayAdapter = new
            ArrayAdapter<>(getActivity(), R.layout.custom_spinner_item, getResources().getStringArray(arrId));
    arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_stytle);
    spinner.setAdapter(arrayAdapter);

    // The same resource is read again to map a position back to its text, so items and the adapter
    // contents line up by index.
    final String[] items = getResources().getStringArray(arrId);
    spinnerArrayIds[index] = arrId;
    if (isDefaultOpen == 0) {
      // The restored position indexes into items, so it relies on having been saved together with
      // this array id on apply.
      int initPosition = selectedIndexes[index];
      // setSelection can fire onItemSelected on layout; the listener below skips that first call
      // so the dependent spinners keep their restored positions.
      spinner.setSelection(initPosition, true);
      selections.set(index, valueMap.get(items[initPosition])); // selections 初始化赋值
      selectedPositions[index] = initPosition;
    } else {
      spinner.setSelection(0, true);
      selections.set(index, valueMap.get(items[0])); // 切换时重置为第0项
    }

    // One-element array so the anonymous listener can clear the flag; it starts true only for
    // spinners filled from saved state.
    final boolean[] restoring = {isDefaultOpen == 0};
    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (restoring[0]) {
          restoring[0] = false;
          // A first callback that just echoes the restored position is ignored; any other first
          // position is treated as a real pick.
          if (position == selectedPositions[index]) {
            return;
          }
        }
        spinner.setSelection(position, true);
        // A real pick records the mapped value and position, then rebuilds the spinners that
        // depend on this one.
        selections.set(index, valueMap.get(items[position]));
        selectedPositions[index] = position;
        updateDependentSpinners(index, position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });
  }

  /**
   * Rebuilds later spinners with option arrays suited to the current choice: an ad-type change
   * (index 0) resets template, style, material and orientation, a template change (index 1)
   * adjusts style, material and orientation for interstitial and feeds, and a style change (index
   * 2) may switch material to images. Each rebuild passes isDefaultOpen 1, so the spinner restarts
   * at item 0.
   */
  private void updateDependentSpinners(int index, int position) {
    switch (index) {
      case 0:
        // Positions follow the order of the ad-type array as named in the case comments;
        // interstitial (case 2) leaves the material spinner as it is.
        switch (position) {
          case 0: // 信息流模版
            setupSpinner(materialTypeSpinner, R.array.data_material_type, 4, 1);
            setupSpinner(prodStyleSpinner, R.array.data_feeds_prod_style_1, 2, 1);
            setupSpinner(prodTemplateSpinner, R.array.data_feeds_template, 1, 1);
            setupSpinner(orientationTypeSpinner, R.array.data_horizontal_type, 5, 1);
            break;
          case 1: // 开屏
            setupSpinner(prodStyleSpinner, R.array.data_splash_prod_style, 2, 1);
            setupSpinner(prodTemplateSpinner, R.array.data_splash_template, 1, 1);
            setupSpinner(materialTypeSpinner, R.array.data_material_type, 4, 1);
            setupSpinner(orientationTypeSpinner, R.array.data_vertical_type, 5, 1);
            break;
          case 2: // 插屏
            setupSpinner(orientationTypeSpinner, R.array.data_horizontal_type, 5, 1);
            setupSpinner(prodStyleSpinner, R.array.data_interstitial_prod_style_9_16, 2, 1);
            setupSpinner(prodTemplateSpinner, R.array.data_interstitial_template, 1, 1);
            break;
          case 3: // 激励视频
            setupSpinner(prodStyleSpinner, R.array.data_reward_prod_style, 2, 1);
            setupSpinner(prodTemplateSpinner, R.array.data_reward_video_template, 1, 1);
            setupSpinner(materialTypeSpinner, R.array.data_video_type, 4, 1);
            setupSpinner(orientationTypeSpinner, R.array.data_orientation_type, 5, 1);
            break;
          case 4: // 竖版视频自渲染
            setupSpinner(prodStyleSpinner, R.array.data_feed_native_style, 2, 1);
            setupSpinner(prodTemplateSpinner, R.array.data_ver_video_template, 1, 1);
            setupSpinner(materialTypeSpinner, R.array.data_material_type, 4, 1);
            setupSpinner(orientationTypeSpinner, R.array.data_vertical_type, 5, 1);
            break;
          case 5: // 信息流自渲染
            setupSpinner(prodStyleSpinner, R.array.data_feed_native_style, 2, 1);
            setupSpinner(prodTemplateSpinner, R.array.data_feed_native_template, 1, 1);
            setupSpinner(materialTypeSpinner, R.array.data_material_type, 4, 1);
            setupSpinner(orientationTypeSpinner, R.array.data_horizontal_type, 5, 1);
            break;
        }
        break;
      case 1: // prod_template_spinner
        // Checks the mapped ad-type value, not the shown text. Interstitial templates: positions
        // 0–3 use the 9:16 styles, 4 the horizontal-video styles, 6 the vertical-video styles, 5
        // and 7 the second style set and 8 up the third; even positions pick video material, odd
        // ones image.
        if ("interstitial".equals(selections.get(0))) {
          if (position < 4) {
            setupSpinner(prodStyleSpinner, R.array.data_interstitial_prod_style_9_16, 2, 1);
          } else if (4 == position) {
            setupSpinner(prodStyleSpinner, R.array.data_interstitial_prod_style_hor_video, 2, 1);
          } else if (position == 6) {
            setupSpinner(prodStyleSpinner, R.array.data_interstitial_prod_style_vert_video, 2, 1);
          } else if (4 < position && position < 8) {
            setupSpinner(prodStyleSpinner, R.array.data_interstitial_prod_style_2, 2, 1);
          } else if (8 <= position) {
            setupSpinner(prodStyleSpinner, R.array.data_interstitial_prod_style_3, 2, 1);
          }
          if (position % 2 == 0) {
            setupSpinner(materialTypeSpinner, R.array.data_video_type, 4, 1);
          } else {
            setupSpinner(materialTypeSpinner, R.array.data_image_type, 4, 1);
          }
          // Orientation repeats in blocks of four: remainder 0 or 1 is horizontal, 2 or 3
          // vertical. Position 6 gives vertical-video styles, video material (even) and 6 % 4 = 2,
          // vertical.
          switch (position % 4) {
            case 0:
            case 1:
              setupSpinner(orientationTypeSpinner, R.array.data_horizontal_type, 5, 1);
              break;
            case 2:
            default:
              setupSpinner(orientationTypeSpinner, R.array.data_vertical_type, 5, 1);
              break;
          }
        } else if ("feeds".equals(selections.get(0))) {
          // Feeds templates: 0–1 use the first style set, 2 the vertical-video styles plus
          // vertical orientation, 3 and up the second set; position 5 limits material to images,
          // and other positions leave orientation as it is.
          if (position < 2) {
            setupSpinner(prodStyleSpinner, R.array.data_feeds_prod_style_1, 2, 1);
          } else if (position == 2) {
            setupSpinner(prodStyleSpinner, R.array.data_feeds_prod_style_vert_video, 2, 1);
          } else if (2 < position) {
            setupSpinner(prodStyleSpinner, R.array.data_feeds_prod_style_2, 2, 1);
          }
          if (position == 5) {
            // for feeds image
            setupSpinner(materialTypeSpinner, R.array.data_image_type, 4, 1);
          } else {
            setupSpinner(materialTypeSpinner, R.array.data_material_type, 4, 1);
          }
          if (position == 2) {
            setupSpinner(orientationTypeSpinner, R.array.data_vertical_type, 5, 1);
          }
        }
        break;
      case 2: // prod_style_spinner
        // Within this case index is 2, so the choice rests on the ad type and on style position 3,
        // which limits material to images.
        if (("feeds".equals(selections.get(0)) ||
                "vertical".equals(selections.get(0)) ||
                "native".equals(selections.get(0))) && index == 2 &&
                position == 3) {
          setupSpinner(materialTypeSpinner, R.array.data_image_type, 4, 1);
        }
        break;
    }
  }

}
