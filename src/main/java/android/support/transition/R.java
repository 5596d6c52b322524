package android.support.transition;

/**
 * Holds int resource identifier constants grouped under the nested class. The values are assigned
 * by the resource build and must match the compiled resource table, so they are not edited by
 * hand.
 */
public final class R {
    /**
     * Every identifier here shares the 0x7f08 prefix, so all belong to one resource type of the
     * application package. Each value must stay unique within it.
     */
    public static final class id {
        public static final int action_container = 0x7f080010;
        public static final int action_divider = 0x7f080012;
        public static final int action_image = 0x7f080014;
        public static final int action_text = 0x7f08001b;
        public static final int actions = 0x7f08001c;
        public static final int async = 0x7f080022;
        public static final int blocking = 0x7f080026;
        public static final int chronometer = 0x7f08002e;
        public static final int forever = 0x7f08004f;
        public static final int ghost_view = 0x7f080050;
        public static final int icon = 0x7f080056;
        public static final int icon_group = 0x7f080057;
        public static final int info = 0x7f08005a;
        public static final int italic = 0x7f08005c;
        public static final int line1 = 0x7f080061;
        public static final int line3 = 0x7f080062;
        public static final int normal = 0x7f08006f;
        public static final int notification_background = 0x7f080070;
        public static final int notification_main_column = 0x7f080071;
        public static final int notification_main_column_container = 0x7f080072;
        public static final int parent_matrix = 0x7f080078;
        public static final int right_icon = 0x7f08007f;
        public static final int right_side = 0x7f080080;
        public static final int save_image_matrix = 0x7f080081;
        public static final int save_non_transition_alpha = 0x7f080082;
        public static final int save_scale_type = 0x7f080083;
        public static final int tag_transition_group = 0x7f0800ac;
        public static final int tag_unhandled_key_event_manager = 0x7f0800ad;
        public static final int tag_unhandled_key_listeners = 0x7f0800ae;
        public static final int text = 0x7f0800af;
        public static final int text2 = 0x7f0800b1;
        public static final int time = 0x7f0800b9;
        public static final int title = 0x7f0800ba;
        public static final int transition_current_scene = 0x7f0800c1;
        public static final int transition_layout_save = 0x7f0800c2;
        public static final int transition_position = 0x7f0800c3;
        public static final int transition_scene_layoutid_cache = 0x7f0800c4;
        public static final int transition_transform = 0x7f0800c5;
    }
}
