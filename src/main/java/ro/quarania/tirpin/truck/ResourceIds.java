/*
 * Holds Android resource ids as int constants, grouped by resource type in nested holder classes,
 * so code can write ResourceIds.string.x or ResourceIds.drawable.x. Each value has to match the id
 * of the same-named resource in the built app. If a value is wrong, calls such as
 * Context.getString return a different resource or throw Resources.NotFoundException. The numbers
 * are opaque ids and are meant to be used only by passing them to resource APIs.
 */
package ro.quarania.tirpin.truck;

public final class ResourceIds {

    /**
     * The class is never instantiated; only its nested classes are used.
     */
    private ResourceIds() {}

    /**
     * String ids are passed to Context.getString, for example ch_tracking for a channel name in
     * TruckApp and notif_msg_title for the message notification title in MessageStore.
     */
    public static final class string {
        private string() {}
        public static int app_name = 2131558431;
        public static int ch_messages = 2131558441;
        public static int ch_tracking = 2131558442;
        public static int ch_warnings = 2131558443;
        public static int cancel = 2131558440;
        public static int pair_title = 2131558541;
        public static int pair_hint = 2131558540;
        public static int pair_code_label = 2131558539;
        public static int pair_button = 2131558538;
        public static int pair_wrong = 2131558542;
        public static int err_network = 2131558449;
        public static int status_active = 2131558567;
        public static int status_gps_off = 2131558569;
        public static int status_needs_setup = 2131558570;
        public static int points_fmt = 2131558543;
        public static int never = 2131558531;
        public static int label_last_sent = 2131558463;
        public static int label_last_fix = 2131558462;
        public static int label_pending = 2131558464;
        public static int lock_note = 2131558466;
        public static int action_fuel = 2131558427;
        public static int action_messages = 2131558428;
        public static int action_sos = 2131558429;
        public static int language = 2131558465;
        public static int fuel_title = 2131558458;
        public static int fuel_odometer = 2131558453;
        public static int fuel_liters = 2131558450;
        public static int fuel_total = 2131558459;
        public static int fuel_liters_error = 2131558451;
        public static int fuel_photo = 2131558454;
        public static int fuel_photo_retake = 2131558455;
        public static int fuel_note = 2131558452;
        public static int fuel_save = 2131558456;
        public static int fuel_saved = 2131558457;
        public static int sos_confirm_title = 2131558561;
        public static int sos_confirm_text = 2131558560;
        public static int sos_send = 2131558562;
        public static int sos_sent = 2131558563;
        public static int notif_tracking_text = 2131558535;
        public static int notif_unpaired_title = 2131558537;
        public static int notif_unpaired_text = 2131558536;
        public static int notif_gps_off_text = 2131558533;
        public static int notif_msg_title = 2131558534;
        public static int msg_title = 2131558528;
        public static int msg_hint = 2131558526;
        public static int msg_send = 2131558527;
        public static int msg_empty = 2131558524;
        public static int msg_from_dispatcher = 2131558525;
        public static int msg_you = 2131558529;
        public static int setup_title = 2131558558;
        public static int setup_notifications = 2131558556;
        public static int setup_location = 2131558555;
        public static int setup_gps = 2131558554;
        public static int setup_background = 2131558551;
        public static int setup_background_hint = 2131558552;
        public static int setup_battery = 2131558553;
        public static int setup_autostart = 2131558548;
        public static int setup_autostart_hint = 2131558550;
        public static int setup_autostart_confirm = 2131558549;
        public static int setup_open = 2131558557;
    }

    /**
     * icon_bg is a color resource id that is resolved through Resources; it is not itself a color
     * value like those in ThemeKt.
     */
    public static final class color {
        private color() {}
        public static int icon_bg = 2131034165;
    }

    public static final class drawable {
        private drawable() {}
        /**
         * ic_notify is the small icon that MessageStore sets on message notifications.
         */
        public static int ic_notify = 2131165278;
        public static int ic_launcher_fg = 2131165277;
    }

    /**
     * The launcher icon and its round variant each have their own mipmap id.
     */
    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 2131492864;
        public static int ic_launcher_round = 2131492865;
    }

    /**
     * Theme_Tirpin is a style resource id, so it is usable wherever Android expects a theme
     * resource.
     */
    public static final class style {
        private style() {}
        public static int Theme_Tirpin = 2131624207;
    }

    /**
     * XML resource ids, with each name kept exactly as the resource is named.
     */
    public static final class xml {
        private xml() {}
        public static int network_security = 2131755010;
        public static int file_paths = 2131755009;
        public static int _generated_res_locale_config = 2131755008;
    }
}
