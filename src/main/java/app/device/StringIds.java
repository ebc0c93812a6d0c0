/*
 * Holds a flat table of named integer identifiers, one public static final int per entry, grouped
 * by name prefix such as battery, bluetooth, camera, codecs, device, drm, memory, network,
 * processor, sensors, sim, system, thermal and wifi. It has no methods and no state that changes,
 * so callers only read the constants by name.
 */
package app.device;

/**
 * Every field is a compile-time constant, so the Java compiler copies its value into each class
 * that reads it; changing a number here has no effect on those classes until they are recompiled
 * too. The values are all distinct, which lets callers use them as switch case labels or as map
 * keys without collisions. They rise in the same order as the alphabetical field names, with gaps
 * in between (for example from abc_toolbar_collapse_description at 2131820570 to
 * appbar_scrolling_view_behavior at 2131820582), so a new entry may not simply take the next
 * integer without checking for a clash.
 */
public final class StringIds {
  /**
   * Abc action bar home description.
   */
  public static final int abc_action_bar_home_description = 2131820544;

  /**
   * Abc action bar up description.
   */
  public static final int abc_action_bar_up_description = 2131820545;

  /**
   * Abc action menu overflow description.
   */
  public static final int abc_action_menu_overflow_description = 2131820546;

  /**
   * Abc action mode done.
   */
  public static final int abc_action_mode_done = 2131820547;

  /**
   * Abc activity chooser view see all.
   */
  public static final int abc_activity_chooser_view_see_all = 2131820548;

  /**
   * Abc activitychooserview choose application.
   */
  public static final int abc_activitychooserview_choose_application = 2131820549;

  /**
   * Abc capital off.
   */
  public static final int abc_capital_off = 2131820550;

  /**
   * Abc capital on.
   */
  public static final int abc_capital_on = 2131820551;

  /**
   * Abc menu alt shortcut label.
   */
  public static final int abc_menu_alt_shortcut_label = 2131820552;

  /**
   * Abc menu ctrl shortcut label.
   */
  public static final int abc_menu_ctrl_shortcut_label = 2131820553;

  /**
   * Abc menu delete shortcut label.
   */
  public static final int abc_menu_delete_shortcut_label = 2131820554;

  /**
   * Abc menu enter shortcut label.
   */
  public static final int abc_menu_enter_shortcut_label = 2131820555;

  /**
   * Abc menu function shortcut label.
   */
  public static final int abc_menu_function_shortcut_label = 2131820556;

  /**
   * Abc menu meta shortcut label.
   */
  public static final int abc_menu_meta_shortcut_label = 2131820557;

  /**
   * Abc menu shift shortcut label.
   */
  public static final int abc_menu_shift_shortcut_label = 2131820558;

  /**
   * Abc menu space shortcut label.
   */
  public static final int abc_menu_space_shortcut_label = 2131820559;

  /**
   * Abc menu sym shortcut label.
   */
  public static final int abc_menu_sym_shortcut_label = 2131820560;

  /**
   * Abc prepend shortcut label.
   */
  public static final int abc_prepend_shortcut_label = 2131820561;

  /**
   * Abc search hint.
   */
  public static final int abc_search_hint = 2131820562;

  /**
   * Abc searchview description clear.
   */
  public static final int abc_searchview_description_clear = 2131820563;

  /**
   * Abc searchview description query.
   */
  public static final int abc_searchview_description_query = 2131820564;

  /**
   * Abc searchview description search.
   */
  public static final int abc_searchview_description_search = 2131820565;

  /**
   * Abc searchview description submit.
   */
  public static final int abc_searchview_description_submit = 2131820566;

  /**
   * Abc searchview description voice.
   */
  public static final int abc_searchview_description_voice = 2131820567;

  /**
   * Abc shareactionprovider share with.
   */
  public static final int abc_shareactionprovider_share_with = 2131820568;

  /**
   * Abc shareactionprovider share with application.
   */
  public static final int abc_shareactionprovider_share_with_application = 2131820569;

  /**
   * Abc toolbar collapse description.
   */
  public static final int abc_toolbar_collapse_description = 2131820570;

  /**
   * Appbar scrolling view behavior.
   */
  public static final int appbar_scrolling_view_behavior = 2131820582;

  /**
   * Battery category general.
   */
  public static final int battery_category_general = 2131820583;

  /**
   * Battery category properties.
   */
  public static final int battery_category_properties = 2131820584;

  /**
   * Battery general charge rate.
   */
  public static final int battery_general_charge_rate = 2131820585;

  /**
   * Battery general discharge rate.
   */
  public static final int battery_general_discharge_rate = 2131820586;

  /**
   * Battery general health.
   */
  public static final int battery_general_health = 2131820587;

  /**
   * Battery general health bad.
   */
  public static final int battery_general_health_bad = 2131820588;

  /**
   * Battery general health cold.
   */
  public static final int battery_general_health_cold = 2131820589;

  /**
   * Battery general health good.
   */
  public static final int battery_general_health_good = 2131820590;

  /**
   * Battery general health over voltage.
   */
  public static final int battery_general_health_over_voltage = 2131820591;

  /**
   * Battery general health overheat.
   */
  public static final int battery_general_health_overheat = 2131820592;

  /**
   * Battery general health unexpected failure.
   */
  public static final int battery_general_health_unexpected_failure = 2131820593;

  /**
   * Battery general level.
   */
  public static final int battery_general_level = 2131820594;

  /**
   * Battery general remaining capacity.
   */
  public static final int battery_general_remaining_capacity = 2131820595;

  /**
   * Battery general source.
   */
  public static final int battery_general_source = 2131820596;

  /**
   * Battery general source ac.
   */
  public static final int battery_general_source_ac = 2131820597;

  /**
   * Battery general source accumulator.
   */
  public static final int battery_general_source_accumulator = 2131820598;

  /**
   * Battery general source usb.
   */
  public static final int battery_general_source_usb = 2131820599;

  /**
   * Battery general source wireless.
   */
  public static final int battery_general_source_wireless = 2131820600;

  /**
   * Battery general status.
   */
  public static final int battery_general_status = 2131820601;

  /**
   * Battery general status charged.
   */
  public static final int battery_general_status_charged = 2131820602;

  /**
   * Battery general status charging.
   */
  public static final int battery_general_status_charging = 2131820603;

  /**
   * Battery general status discharging.
   */
  public static final int battery_general_status_discharging = 2131820604;

  /**
   * Battery general status not charging.
   */
  public static final int battery_general_status_not_charging = 2131820605;

  /**
   * Battery properties capacity.
   */
  public static final int battery_properties_capacity = 2131820606;

  /**
   * Battery properties maximum voltage.
   */
  public static final int battery_properties_maximum_voltage = 2131820607;

  /**
   * Battery properties minimum voltage.
   */
  public static final int battery_properties_minimum_voltage = 2131820608;

  /**
   * Battery properties temperature.
   */
  public static final int battery_properties_temperature = 2131820609;

  /**
   * Battery properties type.
   */
  public static final int battery_properties_type = 2131820610;

  /**
   * Battery properties voltage.
   */
  public static final int battery_properties_voltage = 2131820611;

  /**
   * Bluetooth category connected devices.
   */
  public static final int bluetooth_category_connected_devices = 2131820612;

  /**
   * Bluetooth category general.
   */
  public static final int bluetooth_category_general = 2131820613;

  /**
   * Bluetooth category low energy.
   */
  public static final int bluetooth_category_low_energy = 2131820614;

  /**
   * Bluetooth general address.
   */
  public static final int bluetooth_general_address = 2131820616;

  /**
   * Bluetooth general discovering.
   */
  public static final int bluetooth_general_discovering = 2131820617;

  /**
   * Bluetooth general name.
   */
  public static final int bluetooth_general_name = 2131820618;

  /**
   * Bluetooth general scan mode.
   */
  public static final int bluetooth_general_scan_mode = 2131820619;

  /**
   * Bluetooth general scan mode connectable.
   */
  public static final int bluetooth_general_scan_mode_connectable = 2131820620;

  /**
   * Bluetooth general scan mode observable.
   */
  public static final int bluetooth_general_scan_mode_observable = 2131820621;

  /**
   * Bluetooth general status.
   */
  public static final int bluetooth_general_status = 2131820622;

  /**
   * Bluetooth low energy 2m phy.
   */
  public static final int bluetooth_low_energy_2m_phy = 2131820623;

  /**
   * Bluetooth low energy codded phy.
   */
  public static final int bluetooth_low_energy_codded_phy = 2131820624;

  /**
   * Bluetooth low energy extended advertising.
   */
  public static final int bluetooth_low_energy_extended_advertising = 2131820625;

  /**
   * Bluetooth low energy maximum advertising data.
   */
  public static final int bluetooth_low_energy_maximum_advertising_data = 2131820626;

  /**
   * Bluetooth low energy multiple advertising.
   */
  public static final int bluetooth_low_energy_multiple_advertising = 2131820627;

  /**
   * Bluetooth low energy offloaded filtering.
   */
  public static final int bluetooth_low_energy_offloaded_filtering = 2131820628;

  /**
   * Bluetooth low energy offloaded scan batching.
   */
  public static final int bluetooth_low_energy_offloaded_scan_batching = 2131820629;

  /**
   * Bluetooth low energy periodic advertising.
   */
  public static final int bluetooth_low_energy_periodic_advertising = 2131820630;

  /**
   * Bluetooth low energy status.
   */
  public static final int bluetooth_low_energy_status = 2131820631;

  /**
   * Bottom sheet behavior.
   */
  public static final int bottom_sheet_behavior = 2131820632;

  /**
   * Camera antibanding modes.
   */
  public static final int camera_antibanding_modes = 2131820633;

  /**
   * Camera antibanding modes 50hz.
   */
  public static final int camera_antibanding_modes_50hz = 2131820634;

  /**
   * Camera antibanding modes 60hz.
   */
  public static final int camera_antibanding_modes_60hz = 2131820635;

  /**
   * Camera antibanding modes auto.
   */
  public static final int camera_antibanding_modes_auto = 2131820636;

  /**
   * Camera antibanding modes off.
   */
  public static final int camera_antibanding_modes_off = 2131820637;

  /**
   * Camera aperture.
   */
  public static final int camera_aperture = 2131820638;

  /**
   * Camera autofocus modes.
   */
  public static final int camera_autofocus_modes = 2131820639;

  /**
   * Camera autofocus modes basic.
   */
  public static final int camera_autofocus_modes_basic = 2131820640;

  /**
   * Camera autofocus modes continuous picture.
   */
  public static final int camera_autofocus_modes_continuous_picture = 2131820641;

  /**
   * Camera autofocus modes continuous video.
   */
  public static final int camera_autofocus_modes_continuous_video = 2131820642;

  /**
   * Camera autofocus modes edof.
   */
  public static final int camera_autofocus_modes_edof = 2131820643;

  /**
   * Camera autofocus modes macro.
   */
  public static final int camera_autofocus_modes_macro = 2131820644;

  /**
   * Camera autofocus modes off.
   */
  public static final int camera_autofocus_modes_off = 2131820645;

  /**
   * Camera color effect modes.
   */
  public static final int camera_color_effect_modes = 2131820646;

  /**
   * Camera color effect modes aqua.
   */
  public static final int camera_color_effect_modes_aqua = 2131820647;

  /**
   * Camera color effect modes blackboard.
   */
  public static final int camera_color_effect_modes_blackboard = 2131820648;

  /**
   * Camera color effect modes mono.
   */
  public static final int camera_color_effect_modes_mono = 2131820649;

  /**
   * Camera color effect modes negative.
   */
  public static final int camera_color_effect_modes_negative = 2131820650;

  /**
   * Camera color effect modes off.
   */
  public static final int camera_color_effect_modes_off = 2131820651;

  /**
   * Camera color effect modes posterization.
   */
  public static final int camera_color_effect_modes_posterization = 2131820652;

  /**
   * Camera color effect modes sepia.
   */
  public static final int camera_color_effect_modes_sepia = 2131820653;

  /**
   * Camera color effect modes solarization.
   */
  public static final int camera_color_effect_modes_solarization = 2131820654;

  /**
   * Camera color effect modes whiteboard.
   */
  public static final int camera_color_effect_modes_whiteboard = 2131820655;

  /**
   * Camera color filter.
   */
  public static final int camera_color_filter = 2131820656;

  /**
   * Camera facing.
   */
  public static final int camera_facing = 2131820657;

  /**
   * Camera facing back.
   */
  public static final int camera_facing_back = 2131820658;

  /**
   * Camera facing external.
   */
  public static final int camera_facing_external = 2131820659;

  /**
   * Camera facing front.
   */
  public static final int camera_facing_front = 2131820660;

  /**
   * Camera flash.
   */
  public static final int camera_flash = 2131820661;

  /**
   * Camera focal length.
   */
  public static final int camera_focal_length = 2131820662;

  /**
   * Camera hardware level.
   */
  public static final int camera_hardware_level = 2131820663;

  /**
   * Camera hardware level external.
   */
  public static final int camera_hardware_level_external = 2131820664;

  /**
   * Camera hardware level full.
   */
  public static final int camera_hardware_level_full = 2131820665;

  /**
   * Camera hardware level legacy.
   */
  public static final int camera_hardware_level_legacy = 2131820666;

  /**
   * Camera hardware level level 3.
   */
  public static final int camera_hardware_level_level_3 = 2131820667;

  /**
   * Camera hardware level limited.
   */
  public static final int camera_hardware_level_limited = 2131820668;

  /**
   * Camera hot pixel fast.
   */
  public static final int camera_hot_pixel_fast = 2131820669;

  /**
   * Camera hot pixel high quality.
   */
  public static final int camera_hot_pixel_high_quality = 2131820670;

  /**
   * Camera hot pixel modes.
   */
  public static final int camera_hot_pixel_modes = 2131820671;

  /**
   * Camera hot pixel off.
   */
  public static final int camera_hot_pixel_off = 2131820672;

  /**
   * Camera iso.
   */
  public static final int camera_iso = 2131820673;

  /**
   * Camera monochrome.
   */
  public static final int camera_monochrome = 2131820674;

  /**
   * Camera ois.
   */
  public static final int camera_ois = 2131820675;

  /**
   * Camera raw.
   */
  public static final int camera_raw = 2131820676;

  /**
   * Camera resolution.
   */
  public static final int camera_resolution = 2131820677;

  /**
   * Camera scene modes.
   */
  public static final int camera_scene_modes = 2131820678;

  /**
   * Camera scene modes action.
   */
  public static final int camera_scene_modes_action = 2131820679;

  /**
   * Camera scene modes barcode.
   */
  public static final int camera_scene_modes_barcode = 2131820680;

  /**
   * Camera scene modes beach.
   */
  public static final int camera_scene_modes_beach = 2131820681;

  /**
   * Camera scene modes candlelight.
   */
  public static final int camera_scene_modes_candlelight = 2131820682;

  /**
   * Camera scene modes face priority.
   */
  public static final int camera_scene_modes_face_priority = 2131820683;

  /**
   * Camera scene modes fireworks.
   */
  public static final int camera_scene_modes_fireworks = 2131820684;

  /**
   * Camera scene modes hdr.
   */
  public static final int camera_scene_modes_hdr = 2131820685;

  /**
   * Camera scene modes landscape.
   */
  public static final int camera_scene_modes_landscape = 2131820686;

  /**
   * Camera scene modes night.
   */
  public static final int camera_scene_modes_night = 2131820687;

  /**
   * Camera scene modes off.
   */
  public static final int camera_scene_modes_off = 2131820688;

  /**
   * Camera scene modes party.
   */
  public static final int camera_scene_modes_party = 2131820689;

  /**
   * Camera scene modes portrait.
   */
  public static final int camera_scene_modes_portrait = 2131820690;

  /**
   * Camera scene modes portrait night.
   */
  public static final int camera_scene_modes_portrait_night = 2131820691;

  /**
   * Camera scene modes snow.
   */
  public static final int camera_scene_modes_snow = 2131820692;

  /**
   * Camera scene modes sports.
   */
  public static final int camera_scene_modes_sports = 2131820693;

  /**
   * Camera scene modes steady photo.
   */
  public static final int camera_scene_modes_steady_photo = 2131820694;

  /**
   * Camera scene modes sunset.
   */
  public static final int camera_scene_modes_sunset = 2131820695;

  /**
   * Camera scene modes theatre.
   */
  public static final int camera_scene_modes_theatre = 2131820696;

  /**
   * Camera shutter speed.
   */
  public static final int camera_shutter_speed = 2131820697;

  /**
   * Camera size.
   */
  public static final int camera_size = 2131820698;

  /**
   * Camera thumbnail sizes jpeg.
   */
  public static final int camera_thumbnail_sizes_jpeg = 2131820699;

  /**
   * Camera unit megapixels.
   */
  public static final int camera_unit_megapixels = 2131820700;

  /**
   * Camera unit millimeters.
   */
  public static final int camera_unit_millimeters = 2131820701;

  /**
   * Camera unit seconds.
   */
  public static final int camera_unit_seconds = 2131820702;

  /**
   * Camera white balance lock.
   */
  public static final int camera_white_balance_lock = 2131820703;

  /**
   * Camera white balance modes.
   */
  public static final int camera_white_balance_modes = 2131820704;

  /**
   * Camera white balance modes auto.
   */
  public static final int camera_white_balance_modes_auto = 2131820705;

  /**
   * Camera white balance modes daylight.
   */
  public static final int camera_white_balance_modes_daylight = 2131820706;

  /**
   * Camera white balance modes daylight cloudy.
   */
  public static final int camera_white_balance_modes_daylight_cloudy = 2131820707;

  /**
   * Camera white balance modes fluorescent.
   */
  public static final int camera_white_balance_modes_fluorescent = 2131820708;

  /**
   * Camera white balance modes incandescent.
   */
  public static final int camera_white_balance_modes_incandescent = 2131820709;

  /**
   * Camera white balance modes off.
   */
  public static final int camera_white_balance_modes_off = 2131820710;

  /**
   * Camera white balance modes shades.
   */
  public static final int camera_white_balance_modes_shades = 2131820711;

  /**
   * Camera white balance modes twilight.
   */
  public static final int camera_white_balance_modes_twilight = 2131820712;

  /**
   * Camera white balance modes warm fluorescent.
   */
  public static final int camera_white_balance_modes_warm_fluorescent = 2131820713;

  /**
   * Character counter content description.
   */
  public static final int character_counter_content_description = 2131820714;

  /**
   * Character counter overflowed content description.
   */
  public static final int character_counter_overflowed_content_description = 2131820715;

  /**
   * Character counter pattern.
   */
  public static final int character_counter_pattern = 2131820716;

  /**
   * Chip text.
   */
  public static final int chip_text = 2131820717;

  /**
   * Clear text end icon content description.
   */
  public static final int clear_text_end_icon_content_description = 2131820718;

  /**
   * Codecs audio bitrate range.
   */
  public static final int codecs_audio_bitrate_range = 2131820719;

  /**
   * Codecs audio input channel.
   */
  public static final int codecs_audio_input_channel = 2131820720;

  /**
   * Codecs category general.
   */
  public static final int codecs_category_general = 2131820721;

  /**
   * Codecs category properties audio.
   */
  public static final int codecs_category_properties_audio = 2131820722;

  /**
   * Codecs category properties video.
   */
  public static final int codecs_category_properties_video = 2131820723;

  /**
   * Codecs general encoder.
   */
  public static final int codecs_general_encoder = 2131820724;

  /**
   * Codecs general hardware accelerated.
   */
  public static final int codecs_general_hardware_accelerated = 2131820725;

  /**
   * Codecs general name.
   */
  public static final int codecs_general_name = 2131820726;

  /**
   * Codecs general software codec.
   */
  public static final int codecs_general_software_codec = 2131820727;

  /**
   * Codecs general type.
   */
  public static final int codecs_general_type = 2131820728;

  /**
   * Codecs video bitrate range.
   */
  public static final int codecs_video_bitrate_range = 2131820729;

  /**
   * Codecs video height alignment.
   */
  public static final int codecs_video_height_alignment = 2131820730;

  /**
   * Codecs video supported frame rates.
   */
  public static final int codecs_video_supported_frame_rates = 2131820731;

  /**
   * Codecs video supported heights.
   */
  public static final int codecs_video_supported_heights = 2131820732;

  /**
   * Codecs video supported widths.
   */
  public static final int codecs_video_supported_widths = 2131820733;

  /**
   * Codecs video width alignment.
   */
  public static final int codecs_video_width_alignment = 2131820734;

  /**
   * Copy.
   */
  public static final int copy = 2131820754;

  /**
   * Device authentication face.
   */
  public static final int device_authentication_face = 2131820761;

  /**
   * Device authentication fingerprint.
   */
  public static final int device_authentication_fingerprint = 2131820762;

  /**
   * Device authentication iris.
   */
  public static final int device_authentication_iris = 2131820763;

  /**
   * Device category authentication.
   */
  public static final int device_category_authentication = 2131820764;

  /**
   * Device category display.
   */
  public static final int device_category_display = 2131820765;

  /**
   * Device category general.
   */
  public static final int device_category_general = 2131820766;

  /**
   * Device category hdr.
   */
  public static final int device_category_hdr = 2131820767;

  /**
   * Device display aspect ratio.
   */
  public static final int device_display_aspect_ratio = 2131820768;

  /**
   * Device display density.
   */
  public static final int device_display_density = 2131820769;

  /**
   * Device display format.
   */
  public static final int device_display_format = 2131820770;

  /**
   * Device display frame rate.
   */
  public static final int device_display_frame_rate = 2131820771;

  /**
   * Device display hdr.
   */
  public static final int device_display_hdr = 2131820772;

  /**
   * Device display resolution.
   */
  public static final int device_display_resolution = 2131820773;

  /**
   * Device display srgb.
   */
  public static final int device_display_srgb = 2131820774;

  /**
   * Device general codename.
   */
  public static final int device_general_codename = 2131820775;

  /**
   * Device general manufacturer.
   */
  public static final int device_general_manufacturer = 2131820776;

  /**
   * Device general model.
   */
  public static final int device_general_model = 2131820777;

  /**
   * Device hdr average luminance.
   */
  public static final int device_hdr_average_luminance = 2131820778;

  /**
   * Device hdr maximum luminance.
   */
  public static final int device_hdr_maximum_luminance = 2131820779;

  /**
   * Device hdr minimum luminance.
   */
  public static final int device_hdr_minimum_luminance = 2131820780;

  /**
   * Device hdr supported types.
   */
  public static final int device_hdr_supported_types = 2131820781;

  /**
   * Device hdr type dolby vision.
   */
  public static final int device_hdr_type_dolby_vision = 2131820782;

  /**
   * Device hdr type hdr 10.
   */
  public static final int device_hdr_type_hdr_10 = 2131820783;

  /**
   * Device hdr type hdr 10 plus.
   */
  public static final int device_hdr_type_hdr_10_plus = 2131820784;

  /**
   * Device hdr type hdr hlg.
   */
  public static final int device_hdr_type_hdr_hlg = 2131820785;

  /**
   * Drm algorithms.
   */
  public static final int drm_algorithms = 2131820786;

  /**
   * Drm category clearkey.
   */
  public static final int drm_category_clearkey = 2131820787;

  /**
   * Drm category playready.
   */
  public static final int drm_category_playready = 2131820788;

  /**
   * Drm category widevine.
   */
  public static final int drm_category_widevine = 2131820789;

  /**
   * Drm description.
   */
  public static final int drm_description = 2131820790;

  /**
   * Drm hdcp level.
   */
  public static final int drm_hdcp_level = 2131820791;

  /**
   * Drm hdcp maximum level.
   */
  public static final int drm_hdcp_maximum_level = 2131820792;

  /**
   * Drm privacy mode.
   */
  public static final int drm_privacy_mode = 2131820793;

  /**
   * Drm security level.
   */
  public static final int drm_security_level = 2131820794;

  /**
   * Drm service certificate.
   */
  public static final int drm_service_certificate = 2131820795;

  /**
   * Drm system id.
   */
  public static final int drm_system_id = 2131820796;

  /**
   * Drm unique id.
   */
  public static final int drm_unique_id = 2131820797;

  /**
   * Drm vendor.
   */
  public static final int drm_vendor = 2131820798;

  /**
   * Drm version.
   */
  public static final int drm_version = 2131820799;

  /**
   * Error icon content description.
   */
  public static final int error_icon_content_description = 2131820800;

  /**
   * Expand button title.
   */
  public static final int expand_button_title = 2131820801;

  /**
   * Exposed dropdown menu content description.
   */
  public static final int exposed_dropdown_menu_content_description = 2131820827;

  /**
   * Fab transformation scrim behavior.
   */
  public static final int fab_transformation_scrim_behavior = 2131820828;

  /**
   * Fab transformation sheet behavior.
   */
  public static final int fab_transformation_sheet_behavior = 2131820829;

  /**
   * Helper aggressive.
   */
  public static final int helper_aggressive = 2131820852;

  /**
   * Helper available.
   */
  public static final int helper_available = 2131820853;

  /**
   * Helper disabled.
   */
  public static final int helper_disabled = 2131820854;

  /**
   * Helper enabled.
   */
  public static final int helper_enabled = 2131820855;

  /**
   * Helper information copied.
   */
  public static final int helper_information_copied = 2131820856;

  /**
   * Helper no.
   */
  public static final int helper_no = 2131820857;

  /**
   * Helper none.
   */
  public static final int helper_none = 2131820858;

  /**
   * Helper not supported.
   */
  public static final int helper_not_supported = 2131820859;

  /**
   * Helper settings not found.
   */
  public static final int helper_settings_not_found = 2131820860;

  /**
   * Helper supported.
   */
  public static final int helper_supported = 2131820861;

  /**
   * Helper unavailable.
   */
  public static final int helper_unavailable = 2131820862;

  /**
   * Helper unknown.
   */
  public static final int helper_unknown = 2131820863;

  /**
   * Helper yes.
   */
  public static final int helper_yes = 2131820864;

  /**
   * Hide bottom view on scroll behavior.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 2131820865;

  /**
   * Icon content description.
   */
  public static final int icon_content_description = 2131820876;

  /**
   * Identifiers category identifiers.
   */
  public static final int identifiers_category_identifiers = 2131820877;

  /**
   * Identifiers device id.
   */
  public static final int identifiers_device_id = 2131820878;

  /**
   * Identifiers imei 1.
   */
  public static final int identifiers_imei_1 = 2131820879;

  /**
   * Identifiers imei 2.
   */
  public static final int identifiers_imei_2 = 2131820880;

  /**
   * Identifiers imsi.
   */
  public static final int identifiers_imsi = 2131820881;

  /**
   * Identifiers meid 1.
   */
  public static final int identifiers_meid_1 = 2131820882;

  /**
   * Identifiers meid 2.
   */
  public static final int identifiers_meid_2 = 2131820883;

  /**
   * Identifiers serial device.
   */
  public static final int identifiers_serial_device = 2131820884;

  /**
   * Identifiers serial sim.
   */
  public static final int identifiers_serial_sim = 2131820885;

  /**
   * Memory available.
   */
  public static final int memory_available = 2131820897;

  /**
   * Memory cached.
   */
  public static final int memory_cached = 2131820898;

  /**
   * Memory category buffered memory.
   */
  public static final int memory_category_buffered_memory = 2131820899;

  /**
   * Memory category external memory.
   */
  public static final int memory_category_external_memory = 2131820900;

  /**
   * Memory category internal memory.
   */
  public static final int memory_category_internal_memory = 2131820901;

  /**
   * Memory category ram.
   */
  public static final int memory_category_ram = 2131820902;

  /**
   * Memory category storage.
   */
  public static final int memory_category_storage = 2131820903;

  /**
   * Memory category swap.
   */
  public static final int memory_category_swap = 2131820904;

  /**
   * Memory storage decrypted.
   */
  public static final int memory_storage_decrypted = 2131820905;

  /**
   * Memory storage encrypted.
   */
  public static final int memory_storage_encrypted = 2131820906;

  /**
   * Memory storage encryption.
   */
  public static final int memory_storage_encryption = 2131820907;

  /**
   * Memory storage not protected.
   */
  public static final int memory_storage_not_protected = 2131820908;

  /**
   * Memory storage protected.
   */
  public static final int memory_storage_protected = 2131820909;

  /**
   * Memory storage protection.
   */
  public static final int memory_storage_protection = 2131820910;

  /**
   * Memory total.
   */
  public static final int memory_total = 2131820911;

  /**
   * Memory unit gigabytes.
   */
  public static final int memory_unit_gigabytes = 2131820912;

  /**
   * Memory unit megabytes.
   */
  public static final int memory_unit_megabytes = 2131820913;

  /**
   * Memory units gigabytes.
   */
  public static final int memory_units_gigabytes = 2131820914;

  /**
   * Memory units megabytes.
   */
  public static final int memory_units_megabytes = 2131820915;

  /**
   * Memory used.
   */
  public static final int memory_used = 2131820916;

  /**
   * Module title audio.
   */
  public static final int module_title_audio = 2131820917;

  /**
   * Module title battery.
   */
  public static final int module_title_battery = 2131820918;

  /**
   * Module title bluetooth.
   */
  public static final int module_title_bluetooth = 2131820919;

  /**
   * Module title cameras.
   */
  public static final int module_title_cameras = 2131820920;

  /**
   * Module title codecs.
   */
  public static final int module_title_codecs = 2131820921;

  /**
   * Module title device.
   */
  public static final int module_title_device = 2131820922;

  /**
   * Module title drm.
   */
  public static final int module_title_drm = 2131820923;

  /**
   * Module title identifiers.
   */
  public static final int module_title_identifiers = 2131820924;

  /**
   * Module title memory.
   */
  public static final int module_title_memory = 2131820925;

  /**
   * Module title network.
   */
  public static final int module_title_network = 2131820926;

  /**
   * Module title processor.
   */
  public static final int module_title_processor = 2131820927;

  /**
   * Module title security.
   */
  public static final int module_title_security = 2131820928;

  /**
   * Module title sensors.
   */
  public static final int module_title_sensors = 2131820929;

  /**
   * Module title sim.
   */
  public static final int module_title_sim = 2131820930;

  /**
   * Module title system.
   */
  public static final int module_title_system = 2131820931;

  /**
   * Module title thermal.
   */
  public static final int module_title_thermal = 2131820932;

  /**
   * Module title wifi.
   */
  public static final int module_title_wifi = 2131820933;

  /**
   * Mtrl badge numberless content description.
   */
  public static final int mtrl_badge_numberless_content_description = 2131820934;

  /**
   * Mtrl chip close icon content description.
   */
  public static final int mtrl_chip_close_icon_content_description = 2131820935;

  /**
   * Mtrl exceed max badge number suffix.
   */
  public static final int mtrl_exceed_max_badge_number_suffix = 2131820936;

  /**
   * Mtrl picker a11y next month.
   */
  public static final int mtrl_picker_a11y_next_month = 2131820937;

  /**
   * Mtrl picker a11y prev month.
   */
  public static final int mtrl_picker_a11y_prev_month = 2131820938;

  /**
   * Mtrl picker announce current selection.
   */
  public static final int mtrl_picker_announce_current_selection = 2131820939;

  /**
   * Mtrl picker cancel.
   */
  public static final int mtrl_picker_cancel = 2131820940;

  /**
   * Mtrl picker confirm.
   */
  public static final int mtrl_picker_confirm = 2131820941;

  /**
   * Mtrl picker date header selected.
   */
  public static final int mtrl_picker_date_header_selected = 2131820942;

  /**
   * Mtrl picker date header title.
   */
  public static final int mtrl_picker_date_header_title = 2131820943;

  /**
   * Mtrl picker date header unselected.
   */
  public static final int mtrl_picker_date_header_unselected = 2131820944;

  /**
   * Mtrl picker day of week column header.
   */
  public static final int mtrl_picker_day_of_week_column_header = 2131820945;

  /**
   * Mtrl picker invalid format.
   */
  public static final int mtrl_picker_invalid_format = 2131820946;

  /**
   * Mtrl picker invalid format example.
   */
  public static final int mtrl_picker_invalid_format_example = 2131820947;

  /**
   * Mtrl picker invalid format use.
   */
  public static final int mtrl_picker_invalid_format_use = 2131820948;

  /**
   * Mtrl picker invalid range.
   */
  public static final int mtrl_picker_invalid_range = 2131820949;

  /**
   * Mtrl picker navigate to year description.
   */
  public static final int mtrl_picker_navigate_to_year_description = 2131820950;

  /**
   * Mtrl picker out of range.
   */
  public static final int mtrl_picker_out_of_range = 2131820951;

  /**
   * Mtrl picker range header only end selected.
   */
  public static final int mtrl_picker_range_header_only_end_selected = 2131820952;

  /**
   * Mtrl picker range header only start selected.
   */
  public static final int mtrl_picker_range_header_only_start_selected = 2131820953;

  /**
   * Mtrl picker range header selected.
   */
  public static final int mtrl_picker_range_header_selected = 2131820954;

  /**
   * Mtrl picker range header title.
   */
  public static final int mtrl_picker_range_header_title = 2131820955;

  /**
   * Mtrl picker range header unselected.
   */
  public static final int mtrl_picker_range_header_unselected = 2131820956;

  /**
   * Mtrl picker save.
   */
  public static final int mtrl_picker_save = 2131820957;

  /**
   * Mtrl picker text input date hint.
   */
  public static final int mtrl_picker_text_input_date_hint = 2131820958;

  /**
   * Mtrl picker text input date range end hint.
   */
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131820959;

  /**
   * Mtrl picker text input date range start hint.
   */
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131820960;

  /**
   * Mtrl picker text input day abbr.
   */
  public static final int mtrl_picker_text_input_day_abbr = 2131820961;

  /**
   * Mtrl picker text input month abbr.
   */
  public static final int mtrl_picker_text_input_month_abbr = 2131820962;

  /**
   * Mtrl picker text input year abbr.
   */
  public static final int mtrl_picker_text_input_year_abbr = 2131820963;

  /**
   * Mtrl picker toggle to calendar input mode.
   */
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820964;

  /**
   * Mtrl picker toggle to day selection.
   */
  public static final int mtrl_picker_toggle_to_day_selection = 2131820965;

  /**
   * Mtrl picker toggle to text input mode.
   */
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131820966;

  /**
   * Mtrl picker toggle to year selection.
   */
  public static final int mtrl_picker_toggle_to_year_selection = 2131820967;

  /**
   * Network algorithms available.
   */
  public static final int network_algorithms_available = 2131820978;

  /**
   * Network algorithms current.
   */
  public static final int network_algorithms_current = 2131820979;

  /**
   * Network bandwidth download.
   */
  public static final int network_bandwidth_download = 2131820980;

  /**
   * Network bandwidth upload.
   */
  public static final int network_bandwidth_upload = 2131820981;

  /**
   * Network category algorithms.
   */
  public static final int network_category_algorithms = 2131820982;

  /**
   * Network category bandwidth.
   */
  public static final int network_category_bandwidth = 2131820983;

  /**
   * Network category general.
   */
  public static final int network_category_general = 2131820984;

  /**
   * Network general icc card.
   */
  public static final int network_general_icc_card = 2131820985;

  /**
   * Network general icc card absent.
   */
  public static final int network_general_icc_card_absent = 2131820986;

  /**
   * Network general icc card present.
   */
  public static final int network_general_icc_card_present = 2131820987;

  /**
   * Network general local ip v4.
   */
  public static final int network_general_local_ip_v4 = 2131820988;

  /**
   * Network general local ip v6.
   */
  public static final int network_general_local_ip_v6 = 2131820989;

  /**
   * Network general roaming.
   */
  public static final int network_general_roaming = 2131820990;

  /**
   * Network general state.
   */
  public static final int network_general_state = 2131820991;

  /**
   * Network general state connected.
   */
  public static final int network_general_state_connected = 2131820992;

  /**
   * Network general state connecting.
   */
  public static final int network_general_state_connecting = 2131820993;

  /**
   * Network general state disconnected.
   */
  public static final int network_general_state_disconnected = 2131820994;

  /**
   * Network general state suspended.
   */
  public static final int network_general_state_suspended = 2131820995;

  /**
   * Network general type.
   */
  public static final int network_general_type = 2131820996;

  /**
   * Not set.
   */
  public static final int not_set = 2131821010;

  /**
   * Password toggle content description.
   */
  public static final int password_toggle_content_description = 2131821036;

  /**
   * Path password eye.
   */
  public static final int path_password_eye = 2131821037;

  /**
   * Path password eye mask strike through.
   */
  public static final int path_password_eye_mask_strike_through = 2131821038;

  /**
   * Path password eye mask visible.
   */
  public static final int path_password_eye_mask_visible = 2131821039;

  /**
   * Path password strike through.
   */
  public static final int path_password_strike_through = 2131821040;

  /**
   * Preference copied.
   */
  public static final int preference_copied = 2131821041;

  /**
   * Processor category cores.
   */
  public static final int processor_category_cores = 2131821051;

  /**
   * Processor category cpu.
   */
  public static final int processor_category_cpu = 2131821052;

  /**
   * Processor category first cluster.
   */
  public static final int processor_category_first_cluster = 2131821053;

  /**
   * Processor category gpu.
   */
  public static final int processor_category_gpu = 2131821054;

  /**
   * Processor category second cluster.
   */
  public static final int processor_category_second_cluster = 2131821055;

  /**
   * Processor category technologies.
   */
  public static final int processor_category_technologies = 2131821056;

  /**
   * Processor cluster frequency range.
   */
  public static final int processor_cluster_frequency_range = 2131821057;

  /**
   * Processor cluster governor.
   */
  public static final int processor_cluster_governor = 2131821058;

  /**
   * Processor cores core.
   */
  public static final int processor_cores_core = 2131821059;

  /**
   * Processor cpu architecture.
   */
  public static final int processor_cpu_architecture = 2131821060;

  /**
   * Processor cpu cores.
   */
  public static final int processor_cpu_cores = 2131821061;

  /**
   * Processor cpu dsp.
   */
  public static final int processor_cpu_dsp = 2131821062;

  /**
   * Processor cpu frequency range.
   */
  public static final int processor_cpu_frequency_range = 2131821063;

  /**
   * Processor cpu governor.
   */
  public static final int processor_cpu_governor = 2131821064;

  /**
   * Processor cpu model.
   */
  public static final int processor_cpu_model = 2131821065;

  /**
   * Processor cpu name.
   */
  public static final int processor_cpu_name = 2131821066;

  /**
   * Processor cpu process.
   */
  public static final int processor_cpu_process = 2131821067;

  /**
   * Processor cpu supported abis 32 bit.
   */
  public static final int processor_cpu_supported_abis_32_bit = 2131821068;

  /**
   * Processor cpu supported abis 64 bit.
   */
  public static final int processor_cpu_supported_abis_64_bit = 2131821069;

  /**
   * Processor gpu frequency.
   */
  public static final int processor_gpu_frequency = 2131821070;

  /**
   * Processor gpu governor.
   */
  public static final int processor_gpu_governor = 2131821071;

  /**
   * Processor gpu name.
   */
  public static final int processor_gpu_name = 2131821072;

  /**
   * Processor gpu opengl.
   */
  public static final int processor_gpu_opengl = 2131821073;

  /**
   * Processor gpu vulkan.
   */
  public static final int processor_gpu_vulkan = 2131821074;

  /**
   * Processor technologies power saving.
   */
  public static final int processor_technologies_power_saving = 2131821075;

  /**
   * Search menu title.
   */
  public static final int search_menu_title = 2131821090;

  /**
   * Security provider information.
   */
  public static final int security_provider_information = 2131821091;

  /**
   * Security provider version.
   */
  public static final int security_provider_version = 2131821092;

  /**
   * Sensors detailed dynamic sensor.
   */
  public static final int sensors_detailed_dynamic_sensor = 2131821096;

  /**
   * Sensors detailed maximum delay.
   */
  public static final int sensors_detailed_maximum_delay = 2131821097;

  /**
   * Sensors detailed maximum events.
   */
  public static final int sensors_detailed_maximum_events = 2131821098;

  /**
   * Sensors detailed maximum events fifo mode.
   */
  public static final int sensors_detailed_maximum_events_fifo_mode = 2131821099;

  /**
   * Sensors detailed maximum range.
   */
  public static final int sensors_detailed_maximum_range = 2131821100;

  /**
   * Sensors detailed minimum delay.
   */
  public static final int sensors_detailed_minimum_delay = 2131821101;

  /**
   * Sensors detailed reporting mode.
   */
  public static final int sensors_detailed_reporting_mode = 2131821102;

  /**
   * Sensors detailed reporting mode continuous.
   */
  public static final int sensors_detailed_reporting_mode_continuous = 2131821103;

  /**
   * Sensors detailed reporting mode dynamic.
   */
  public static final int sensors_detailed_reporting_mode_dynamic = 2131821104;

  /**
   * Sensors detailed reporting mode single.
   */
  public static final int sensors_detailed_reporting_mode_single = 2131821105;

  /**
   * Sensors detailed reporting mode value dependent.
   */
  public static final int sensors_detailed_reporting_mode_value_dependent = 2131821106;

  /**
   * Sensors detailed reserved events fifo mode.
   */
  public static final int sensors_detailed_reserved_events_fifo_mode = 2131821107;

  /**
   * Sensors detailed wakeup sensor.
   */
  public static final int sensors_detailed_wakeup_sensor = 2131821108;

  /**
   * Sensors general name.
   */
  public static final int sensors_general_name = 2131821109;

  /**
   * Sensors general power consumption.
   */
  public static final int sensors_general_power_consumption = 2131821110;

  /**
   * Sensors general resolution.
   */
  public static final int sensors_general_resolution = 2131821111;

  /**
   * Sensors general type.
   */
  public static final int sensors_general_type = 2131821112;

  /**
   * Sensors general vendor.
   */
  public static final int sensors_general_vendor = 2131821113;

  /**
   * Sensors general version.
   */
  public static final int sensors_general_version = 2131821114;

  /**
   * Sensors title accelerometer.
   */
  public static final int sensors_title_accelerometer = 2131821115;

  /**
   * Sensors title barometer.
   */
  public static final int sensors_title_barometer = 2131821116;

  /**
   * Sensors title game rotation vector.
   */
  public static final int sensors_title_game_rotation_vector = 2131821117;

  /**
   * Sensors title gravity.
   */
  public static final int sensors_title_gravity = 2131821118;

  /**
   * Sensors title gyroscope.
   */
  public static final int sensors_title_gyroscope = 2131821119;

  /**
   * Sensors title light.
   */
  public static final int sensors_title_light = 2131821120;

  /**
   * Sensors title linear acceleration.
   */
  public static final int sensors_title_linear_acceleration = 2131821121;

  /**
   * Sensors title magnetometer.
   */
  public static final int sensors_title_magnetometer = 2131821122;

  /**
   * Sensors title proximity.
   */
  public static final int sensors_title_proximity = 2131821123;

  /**
   * Sensors title rotation vector.
   */
  public static final int sensors_title_rotation_vector = 2131821124;

  /**
   * Sim carrier.
   */
  public static final int sim_carrier = 2131821196;

  /**
   * Sim category default.
   */
  public static final int sim_category_default = 2131821197;

  /**
   * Sim category general.
   */
  public static final int sim_category_general = 2131821198;

  /**
   * Sim category primary sim.
   */
  public static final int sim_category_primary_sim = 2131821199;

  /**
   * Sim category secondary sim.
   */
  public static final int sim_category_secondary_sim = 2131821200;

  /**
   * Sim country iso.
   */
  public static final int sim_country_iso = 2131821201;

  /**
   * Sim country name.
   */
  public static final int sim_country_name = 2131821202;

  /**
   * Sim default internet.
   */
  public static final int sim_default_internet = 2131821203;

  /**
   * Sim default sms.
   */
  public static final int sim_default_sms = 2131821204;

  /**
   * Sim default voice.
   */
  public static final int sim_default_voice = 2131821205;

  /**
   * Sim general active sim.
   */
  public static final int sim_general_active_sim = 2131821206;

  /**
   * Sim general maximum sim.
   */
  public static final int sim_general_maximum_sim = 2131821207;

  /**
   * Sim general type.
   */
  public static final int sim_general_type = 2131821208;

  /**
   * Sim general unlocked.
   */
  public static final int sim_general_unlocked = 2131821209;

  /**
   * Sim icc id.
   */
  public static final int sim_icc_id = 2131821210;

  /**
   * Sim mcc.
   */
  public static final int sim_mcc = 2131821211;

  /**
   * Sim mnc.
   */
  public static final int sim_mnc = 2131821212;

  /**
   * Sim number.
   */
  public static final int sim_number = 2131821213;

  /**
   * Sim slot.
   */
  public static final int sim_slot = 2131821214;

  /**
   * Sim type.
   */
  public static final int sim_type = 2131821215;

  /**
   * Sim type regular sim.
   */
  public static final int sim_type_regular_sim = 2131821216;

  /**
   * Sim type wireless sim.
   */
  public static final int sim_type_wireless_sim = 2131821217;

  /**
   * Status bar notification info overflow.
   */
  public static final int status_bar_notification_info_overflow = 2131821218;

  /**
   * Summary collapsed preference list.
   */
  public static final int summary_collapsed_preference_list = 2131821219;

  /**
   * System category os.
   */
  public static final int system_category_os = 2131821220;

  /**
   * System category properties.
   */
  public static final int system_category_properties = 2131821221;

  /**
   * System category virtual machine.
   */
  public static final int system_category_virtual_machine = 2131821222;

  /**
   * System os bootloader.
   */
  public static final int system_os_bootloader = 2131821223;

  /**
   * System os build number.
   */
  public static final int system_os_build_number = 2131821224;

  /**
   * System os fingerprint.
   */
  public static final int system_os_fingerprint = 2131821225;

  /**
   * System os font scale.
   */
  public static final int system_os_font_scale = 2131821226;

  /**
   * System os font scale big.
   */
  public static final int system_os_font_scale_big = 2131821227;

  /**
   * System os font scale normal.
   */
  public static final int system_os_font_scale_normal = 2131821228;

  /**
   * System os font scale small.
   */
  public static final int system_os_font_scale_small = 2131821229;

  /**
   * System os modem.
   */
  public static final int system_os_modem = 2131821230;

  /**
   * System os sdk.
   */
  public static final int system_os_sdk = 2131821231;

  /**
   * System os security patch.
   */
  public static final int system_os_security_patch = 2131821232;

  /**
   * System os tags.
   */
  public static final int system_os_tags = 2131821233;

  /**
   * System os timezone.
   */
  public static final int system_os_timezone = 2131821234;

  /**
   * System os uptime deep sleep.
   */
  public static final int system_os_uptime_deep_sleep = 2131821235;

  /**
   * System os uptime full.
   */
  public static final int system_os_uptime_full = 2131821236;

  /**
   * System os uptime idle.
   */
  public static final int system_os_uptime_idle = 2131821237;

  /**
   * System os version.
   */
  public static final int system_os_version = 2131821238;

  /**
   * System properties busy box.
   */
  public static final int system_properties_busy_box = 2131821239;

  /**
   * System properties google play services.
   */
  public static final int system_properties_google_play_services = 2131821240;

  /**
   * System properties kernel.
   */
  public static final int system_properties_kernel = 2131821241;

  /**
   * System properties open ssl.
   */
  public static final int system_properties_open_ssl = 2131821242;

  /**
   * System properties root.
   */
  public static final int system_properties_root = 2131821243;

  /**
   * System properties selinux.
   */
  public static final int system_properties_selinux = 2131821244;

  /**
   * System properties selinux enforcing.
   */
  public static final int system_properties_selinux_enforcing = 2131821245;

  /**
   * System properties selinux permissive.
   */
  public static final int system_properties_selinux_permissive = 2131821246;

  /**
   * System properties treble.
   */
  public static final int system_properties_treble = 2131821247;

  /**
   * System properties treble active slot.
   */
  public static final int system_properties_treble_active_slot = 2131821248;

  /**
   * System properties treble seamless update.
   */
  public static final int system_properties_treble_seamless_update = 2131821249;

  /**
   * System virtual machine heal available.
   */
  public static final int system_virtual_machine_heal_available = 2131821250;

  /**
   * System virtual machine heal maximum.
   */
  public static final int system_virtual_machine_heal_maximum = 2131821251;

  /**
   * System virtual machine heal total.
   */
  public static final int system_virtual_machine_heal_total = 2131821252;

  /**
   * System virtual machine name.
   */
  public static final int system_virtual_machine_name = 2131821253;

  /**
   * System virtual machine runtime.
   */
  public static final int system_virtual_machine_runtime = 2131821254;

  /**
   * Thermal category general.
   */
  public static final int thermal_category_general = 2131821255;

  /**
   * Thermal category zones.
   */
  public static final int thermal_category_zones = 2131821256;

  /**
   * Thermal general status.
   */
  public static final int thermal_general_status = 2131821257;

  /**
   * Thermal general status light.
   */
  public static final int thermal_general_status_light = 2131821258;

  /**
   * Thermal general status moderate.
   */
  public static final int thermal_general_status_moderate = 2131821259;

  /**
   * Thermal general status none.
   */
  public static final int thermal_general_status_none = 2131821260;

  /**
   * Thermal general status power save mode.
   */
  public static final int thermal_general_status_power_save_mode = 2131821261;

  /**
   * Thermal general status severe.
   */
  public static final int thermal_general_status_severe = 2131821262;

  /**
   * Thermal general status shutdown.
   */
  public static final int thermal_general_status_shutdown = 2131821263;

  /**
   * Thermal general status sustained performance mode.
   */
  public static final int thermal_general_status_sustained_performance_mode = 2131821264;

  /**
   * V7 preference off.
   */
  public static final int v7_preference_off = 2131821269;

  /**
   * V7 preference on.
   */
  public static final int v7_preference_on = 2131821270;

  /**
   * Wifi category dhcp.
   */
  public static final int wifi_category_dhcp = 2131821284;

  /**
   * Wifi category general.
   */
  public static final int wifi_category_general = 2131821285;

  /**
   * Wifi category technologies.
   */
  public static final int wifi_category_technologies = 2131821286;

  /**
   * Wifi dhcp dns 1.
   */
  public static final int wifi_dhcp_dns_1 = 2131821287;

  /**
   * Wifi dhcp dns 2.
   */
  public static final int wifi_dhcp_dns_2 = 2131821288;

  /**
   * Wifi dhcp gateway.
   */
  public static final int wifi_dhcp_gateway = 2131821289;

  /**
   * Wifi dhcp lease time.
   */
  public static final int wifi_dhcp_lease_time = 2131821290;

  /**
   * Wifi dhcp lease time unit.
   */
  public static final int wifi_dhcp_lease_time_unit = 2131821291;

  /**
   * Wifi dhcp netmask.
   */
  public static final int wifi_dhcp_netmask = 2131821292;

  /**
   * Wifi dhcp server ip.
   */
  public static final int wifi_dhcp_server_ip = 2131821293;

  /**
   * Wifi general bssid.
   */
  public static final int wifi_general_bssid = 2131821295;

  /**
   * Wifi general frequency.
   */
  public static final int wifi_general_frequency = 2131821296;

  /**
   * Wifi general hidden ssid.
   */
  public static final int wifi_general_hidden_ssid = 2131821297;

  /**
   * Wifi general link speed.
   */
  public static final int wifi_general_link_speed = 2131821298;

  /**
   * Wifi general local ip v4.
   */
  public static final int wifi_general_local_ip_v4 = 2131821299;

  /**
   * Wifi general mac.
   */
  public static final int wifi_general_mac = 2131821300;

  /**
   * Wifi general signal strength.
   */
  public static final int wifi_general_signal_strength = 2131821301;

  /**
   * Wifi general ssid.
   */
  public static final int wifi_general_ssid = 2131821302;

  /**
   * Wifi general ssid hidden.
   */
  public static final int wifi_general_ssid_hidden = 2131821303;

  /**
   * Wifi technologies 5ghz.
   */
  public static final int wifi_technologies_5ghz = 2131821304;

  /**
   * Wifi technologies owe.
   */
  public static final int wifi_technologies_owe = 2131821305;

  /**
   * Wifi technologies rtt.
   */
  public static final int wifi_technologies_rtt = 2131821306;

  /**
   * Wifi technologies wifi direct.
   */
  public static final int wifi_technologies_wifi_direct = 2131821307;

  /**
   * Wifi technologies wpa3 sae.
   */
  public static final int wifi_technologies_wpa3_sae = 2131821308;

  /**
   * Wifi technologies wpa3 suite b.
   */
  public static final int wifi_technologies_wpa3_suite_b = 2131821309;
}
