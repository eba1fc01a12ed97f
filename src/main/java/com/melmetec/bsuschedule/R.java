package com.melmetec.bsuschedule;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int bg_nav_active = 0x7f07007a;
        public static int ic_launcher_background = 0x7f070092;
        public static int ic_launcher_foreground = 0x7f070093;
        public static int nav_item_background = 0x7f0700d6;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_foreground = 0x7f0e0001;
        public static int ic_launcher_round = 0x7f0e0002;

        private mipmap() {
        }
    }

    public static final class color {
        public static int black = 0x7f050021;
        public static int nav_color_selector = 0x7f0502eb;
        public static int nav_item_color = 0x7f0502ec;
        public static int primary_blue = 0x7f0502ef;
        public static int primary_blue_light = 0x7f0502f0;
        public static int purple_200 = 0x7f0502f9;
        public static int purple_500 = 0x7f0502fa;
        public static int purple_700 = 0x7f0502fb;
        public static int teal_200 = 0x7f050308;
        public static int teal_700 = 0x7f050309;
        public static int text_dark = 0x7f05030a;
        public static int text_gray = 0x7f05030b;
        public static int white = 0x7f050310;

        private color() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f10001c;

        private string() {
        }
    }

    public static final class style {
        public static int App_CustomItemIndicator = 0x7f11000b;
        public static int Theme_BSUschedule = 0x7f110227;

        private style() {
        }
    }

    public static final class id {
        public static int btnGetCode = 0x7f080063;
        public static int btnLogin = 0x7f080064;
        public static int btnOpenBot = 0x7f080065;
        public static int btnOpenSite = 0x7f080066;
        public static int btnToggleDay = 0x7f080067;
        public static int containerPairs = 0x7f080085;
        public static int etCode = 0x7f0800bc;
        public static int etTelegramId = 0x7f0800bd;
        public static int fragmentContainer = 0x7f0800cf;
        public static int iconBot = 0x7f0800e5;
        public static int iconProfile = 0x7f0800e6;
        public static int iconSchedule = 0x7f0800e7;
        public static int layoutCodeContainer = 0x7f0800fb;
        public static int navBot = 0x7f080140;
        public static int navProfile = 0x7f080141;
        public static int navSchedule = 0x7f080142;
        public static int nav_all_groups = 0x7f080143;
        public static int nav_bot = 0x7f080144;
        public static int nav_profile = 0x7f080145;
        public static int nav_schedule = 0x7f080146;
        public static int textBot = 0x7f0801d9;
        public static int textProfile = 0x7f0801db;
        public static int textSchedule = 0x7f0801dc;
        public static int tilTelegramId = 0x7f0801ea;
        public static int tvCourseGroup = 0x7f0801fb;
        public static int tvEmail = 0x7f0801fc;
        public static int tvHeaderGroup = 0x7f0801fd;
        public static int tvTelegramId = 0x7f0801fe;
        public static int tvUserName = 0x7f0801ff;
        public static int tvUserType = 0x7f080200;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 0x7f0b001c;
        public static int activity_schedule = 0x7f0b001d;
        public static int fragment_bot_site = 0x7f0b002e;
        public static int fragment_profile = 0x7f0b002f;
        public static int fragment_schedule = 0x7f0b0030;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_nav_menu = 0x7f0d0000;
        public static int bottom_res_menu = 0x7f0d0001;

        private menu() {
        }
    }

    public static final class xml {
        public static int backup_rules = 0x7f130000;
        public static int data_extraction_rules = 0x7f130001;
        public static int network_security_config = 0x7f130002;

        private xml() {
        }
    }
}
