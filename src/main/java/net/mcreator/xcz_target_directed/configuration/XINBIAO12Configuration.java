/*
 * Defines a Forge config spec in one static block — entity ID lists, chunk ranges, intervals in
 * seconds, fallback names and in-game message templates — and exposes getters plus builders that
 * turn those templates into finished messages. Each message builder reads its template, formats
 * the position and passes positional strings to replacePlaceholders, which maps the n-th argument
 * to the n-th placeholder in a fixed order. Callers pass empty strings for slots a message does
 * not use. Range values are stored as N and reported as a side of 2N+1 chunks, and intervals are
 * given in seconds and returned in milliseconds by their getters.
 */
package net.mcreator.xcz_target_directed.configuration;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraftforge.common.ForgeConfigSpec;

public class XINBIAO12Configuration {
    /**
     * Shared builder: every entry must be defined in the static block before build is called, or
     * it is left out of SPEC.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Assigned once, at the end of the static block, after both sections are closed.
     */
    public static final ForgeConfigSpec SPEC;

    // ===================== 核心功能配置项 =====================
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> ALLOWED_ENTITY_IDS;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> FORBIDDEN_ENTITY_IDS;
    /**
     * Stored as N; the message builders report the core zone as a (2N+1)×(2N+1) square.
     */
    public static final ForgeConfigSpec.IntValue CORE_CHUNK_RANGE;
    public static final ForgeConfigSpec.IntValue WARN_CHUNK_RANGE;
    /**
     * Held in seconds; getVillagerWarnIntervalMs multiplies by 1000.
     */
    public static final ForgeConfigSpec.IntValue VILLAGER_WARN_INTERVAL;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> STRICT_ENTITY_IDS;
    /**
     * Held in seconds; there are getters both for milliseconds and for the raw seconds used in the
     * death message.
     */
    public static final ForgeConfigSpec.IntValue STRICT_RESTART_DELAY;
    public static final ForgeConfigSpec.IntValue STRICT_WARN_INTERVAL;

    // ===================== 消息配置项（统一命名：MSG_ 前缀） =====================
    // 核心区域相关消息
    public static final ForgeConfigSpec.ConfigValue<String> MSG_CORE_CLEAR_FORBIDDEN;
    public static final ForgeConfigSpec.ConfigValue<String> MSG_CORE_DETECT_ALLOWED_FIRST;
    public static final ForgeConfigSpec.ConfigValue<String> MSG_CORE_DETECT_ALLOWED_CONTINUE;
    public static final ForgeConfigSpec.ConfigValue<String> MSG_CORE_ALLOWED_REMOVE;
    // 警告区域相关消息
    public static final ForgeConfigSpec.ConfigValue<String> MSG_WARN_ALLOWED_CHANGE;
    // 信标状态相关消息
    public static final ForgeConfigSpec.ConfigValue<String> MSG_BEACON_ACTIVE;
    public static final ForgeConfigSpec.ConfigValue<String> MSG_BEACON_INACTIVE;
    public static final ForgeConfigSpec.ConfigValue<String> MSG_BEACON_NEW;
    public static final ForgeConfigSpec.ConfigValue<String> MSG_BEACON_BREAK;
    // Strict实体相关消息
    public static final ForgeConfigSpec.ConfigValue<String> MSG_STRICT_ENTITY_DETECT;
    public static final ForgeConfigSpec.ConfigValue<String> MSG_STRICT_ENTITY_DEATH;
    public static final ForgeConfigSpec.ConfigValue<String> MSG_STRICT_RESTART_COMPLETE;

    // ===================== 兜底默认文本配置项 =====================
    public static final ForgeConfigSpec.ConfigValue<String> DEFAULT_STRICT_ENTITY_NAME;
    /**
     * Returned as-is by getEntityCountIncrease; getWarnAllowedChangeMsg takes the change word from
     * its caller and does not read this entry itself.
     */
    public static final ForgeConfigSpec.ConfigValue<String> ENTITY_COUNT_INCREASE;
    public static final ForgeConfigSpec.ConfigValue<String> ENTITY_COUNT_DECREASE;
    // 允许/禁止实体的默认兜底名称（用于配置列表为空时）
    public static final ForgeConfigSpec.ConfigValue<String> DEFAULT_ALLOWED_ENTITY_NAME;
    public static final ForgeConfigSpec.ConfigValue<String> DEFAULT_FORBIDDEN_ENTITY_NAME;

    // ===================== 配置定义 =====================
    static {
        // 基础说明
        BUILDER.push("Beacon_Control_Configuration");
        // Header text for the whole section; it lists the meaning of each zone and entity group
        // for people editing the file.
        BUILDER.comment(
                "==============================================",
                "XCZ Beacon Control Configuration",
                "==============================================",
                "1. Core Zone: ±N chunks (3x3 when N=1)",
                "2. Warning Zone: ±N chunks (must > core range)",
                "3. Allowed Entities: Pause forbidden entity removal",
                "4. Strict Entities: Highest priority - disable beacon",
                "Changes take effect after /reload"
        );

        // 实体过滤配置项
        BUILDER.comment("\n[Entity Filter Configuration]");
        // The element check only passes strings that contain a colon: "minecraft:villager" passes
        // and "villager" does not.
        ALLOWED_ENTITY_IDS = BUILDER
                .comment("Allowed entity IDs (e.g. minecraft:villager)")
                .defineList(
                        "allowed_entity_ids",
                        List.of("minecraft:villager"),
                        o -> o instanceof String && ((String) o).contains(":")
                );

        // Same colon check as the allowed list; the defaults name three hostile mobs.
        FORBIDDEN_ENTITY_IDS = BUILDER
                .comment("Forbidden entity IDs (auto-removed in core zone)")
                .defineList(
                        "forbidden_entity_ids",
                        List.of("minecraft:zombie", "minecraft:skeleton", "minecraft:creeper"),
                        o -> o instanceof String && ((String) o).contains(":")
                );

        // Same colon check; the defaults include minecraft:cow next to minecraft:warden.
        STRICT_ENTITY_IDS = BUILDER
                .comment("Strict entity IDs (highest priority, e.g. minecraft:cow)")
                .defineList(
                        "strict_entity_ids",
                        List.of("minecraft:warden", "minecraft:cow"),
                        o -> o instanceof String && ((String) o).contains(":")
                );

        // 区域范围配置项：默认值1/2（对应3x3/5x5）
        BUILDER.comment("\n[Zone Range Settings]");
        // Bounds 0 to 10; 0 gives a 1×1 core zone, because 2·0+1 = 1, and 10 gives 21×21.
        CORE_CHUNK_RANGE = BUILDER
                .comment("Core zone chunk range (0-10, default 1 = 3x3 chunks)")
                .defineInRange("core_chunk_range", 1, 0, 10);

        // Nothing here keeps this above core_chunk_range.
        WARN_CHUNK_RANGE = BUILDER
                .comment("Warning zone chunk range (1-20, default 2 = 5x5 chunks)")
                .defineInRange("warn_chunk_range", 2, 1, 20);

        // 警告间隔配置项
        BUILDER.comment("\n[Warning Interval Configuration]");
        // Bounds 5 to 300 seconds; the default of 60 reaches callers as 60000 ms.
        VILLAGER_WARN_INTERVAL = BUILDER
                .comment("Allowed entity repeat warning interval (seconds, default 60 = 1min)")
                .defineInRange("villager_warn_interval", 60, 5, 300);

        // Same bounds as the allowed-entity interval; the default of 30 becomes 30000 ms.
        STRICT_WARN_INTERVAL = BUILDER
                .comment("Strict entity repeat warning interval (seconds, default 30 = 30s)")
                .defineInRange("strict_warn_interval", 30, 5, 300);

        // Bounds 1 to 300 seconds; the death message shows this number of seconds as-is.
        STRICT_RESTART_DELAY = BUILDER
                .comment("Restart delay after strict entity death (seconds, default 5)")
                .defineInRange("strict_restart_delay", 5, 1, 300);

        // ===================== 兜底默认文本配置项 =====================
        BUILDER.comment("\n[Default Text Configuration (Customizable)]");
        // Free text with no validator; whatever is stored is returned by
        // getDefaultStrictEntityName.
        DEFAULT_STRICT_ENTITY_NAME = BUILDER
                .comment("Default name for strict entities when none are detected (e.g. 'High-Risk Entity')")
                .define("default_strict_entity_name", "High-Risk Entity");

        ENTITY_COUNT_INCREASE = BUILDER
                .comment("Text for entity count increase (e.g. 'increase')")
                .define("entity_count_increase", "increase");

        ENTITY_COUNT_DECREASE = BUILDER
                .comment("Text for entity count decrease (e.g. 'decrease')")
                .define("entity_count_decrease", "decrease");

        // 允许/禁止实体的默认兜底名称配置项
        DEFAULT_ALLOWED_ENTITY_NAME = BUILDER
                .comment("Default name for allowed entities when list is empty (e.g. 'Allowed Entity')")
                .define("default_allowed_entity_name", "Allowed Entity");

        DEFAULT_FORBIDDEN_ENTITY_NAME = BUILDER
                .comment("Default name for forbidden entities when list is empty (e.g. 'Forbidden Entity')")
                .define("default_forbidden_entity_name", "Forbidden Entity");

        // ===================== 消息配置项（英文默认） =====================
        BUILDER.push("Message_Configuration");
        // The placeholder guide documents the fixed substitution order used by
        // replacePlaceholders; the templates below are defined without comments of their own.
        BUILDER.comment(
                "\n[In-Game Message Configuration (English Default)]",
                "Placeholder Reference Guide:",
                "  %pos%       - Beacon coordinates (Format: X, Y, Z pure numbers)",
                "  %range%     - Actual zone size (Calculation: 2*N + 1, e.g. 3 when core_chunk_range=1)",
                "  %count%     - Number of detected/removed entities (integer)",
                "  %entity%    - Localized entity name (e.g. 'Villager'/'Zombie')",
                "  %change%    - Entity count change type (increase/decrease)",
                "  %diff%      - Entity count change amount (integer)",
                "  %delay%     - Restart cooldown delay in seconds (integer)",
                "Note: Leave value empty (\"\") to disable the message",
                "Minecraft Standard Color Code Reference:",
                "  §0 - Black, §1 - Dark Blue, §2 - Dark Green, §3 - Dark Aqua",
                "  §4 - Dark Red, §5 - Dark Purple, §6 - Gold, §7 - Gray",
                "  §8 - Dark Gray, §9 - Blue, §a - Green, §b - Aqua",
                "  §c - Red, §d - Light Purple, §e - Yellow, §f - White"
        );

        // 核心区域相关消息（默认英文）
        MSG_CORE_CLEAR_FORBIDDEN = BUILDER.define("msg_core_clear_forbidden",
                "§c[Beacon Control] %pos%: Removed %count% %entity% in %range%×%range% core chunks");
        // Like the other message entries, defined with a default only, so any string, including an
        // empty one, is accepted.
        MSG_CORE_DETECT_ALLOWED_FIRST = BUILDER.define("msg_core_detect_allowed_first",
                "§e[Beacon Control] %pos%: Detected %count% %entity% in %range%×%range% core chunks, pausing removal");
        MSG_CORE_DETECT_ALLOWED_CONTINUE = BUILDER.define("msg_core_detect_allowed_continue",
                "§e[Beacon Control] %pos%: %count% %entity% still present in %range%×%range% core chunks, removal paused");
        MSG_CORE_ALLOWED_REMOVE = BUILDER.define("msg_core_allowed_remove",
                "§a[Beacon Control] %pos%: %entity% left %range%×%range% core chunks, resuming removal function");

        // 警告区域相关消息（默认英文）
        MSG_WARN_ALLOWED_CHANGE = BUILDER.define("msg_warn_allowed_change",
                "§6[Beacon Alert] %pos%: %entity% %change% by %diff% in warning zone (Current: %count%)");

        // 信标状态相关消息（默认英文）
        MSG_BEACON_ACTIVE = BUILDER.define("msg_beacon_active",
                "§a[Beacon Control] %pos%: Player entered warning zone (%range%×%range% chunks), activated");
        MSG_BEACON_INACTIVE = BUILDER.define("msg_beacon_inactive",
                "§7[Beacon Control] %pos%: Player left warning zone, deactivated");
        MSG_BEACON_NEW = BUILDER.define("msg_beacon_new",
                "§2[Beacon Control] New active beacon detected: %pos%");
        MSG_BEACON_BREAK = BUILDER.define("msg_beacon_break",
                "§c[Beacon Control] %pos% destroyed, cache cleared");

        // Strict实体相关消息（默认英文）
        MSG_STRICT_ENTITY_DETECT = BUILDER.define("msg_strict_entity_detect",
                "§4[Beacon Control] Warning! %pos% detected high-risk target %entity%, all functions disabled");
        MSG_STRICT_ENTITY_DEATH = BUILDER.define("msg_strict_entity_death",
                "§b[Beacon Control] %pos%: High-risk target %entity% eliminated, restarting in %delay% seconds");
        MSG_STRICT_RESTART_COMPLETE = BUILDER.define("msg_strict_restart_complete",
                "§a[Beacon Control] %pos%: Restart completed, functions restored");

        // Two pops match the two pushes, closing the message section and then the outer section;
        // build must come after both.
        BUILDER.pop(); // 结束 Message_Configuration
        BUILDER.pop(); // 结束 Beacon_Control_Configuration
        // Built last, so SPEC holds every entry defined above.
        SPEC = BUILDER.build();
    }

    // ===================== 兜底默认文本提取方法 =====================
    /**
     * 获取兜底严格实体名称
     * @return 配置值或默认值
     */
    public static String getDefaultStrictEntityName() {
        // Returns the value currently loaded for the entry, with no extra fallback in this method.
        return DEFAULT_STRICT_ENTITY_NAME.get();
    }

    /**
     * 获取实体数量增加描述
     * @return 配置值或默认值
     */
    public static String getEntityCountIncrease() {
        return ENTITY_COUNT_INCREASE.get();
    }

    /**
     * 获取实体数量减少描述
     * @return 配置值或默认值
     */
    public static String getEntityCountDecrease() {
        return ENTITY_COUNT_DECREASE.get();
    }

    // 允许/禁止实体的默认名称获取方法
    /**
     * 获取允许实体的默认兜底名称
     * @return 配置值或默认值
     */
    public static String getDefaultAllowedEntityName() {
        return DEFAULT_ALLOWED_ENTITY_NAME.get();
    }

    /**
     * 获取禁止实体的默认兜底名称
     * @return 配置值或默认值
     */
    public static String getDefaultForbiddenEntityName() {
        return DEFAULT_FORBIDDEN_ENTITY_NAME.get();
    }

    // ===================== 占位符格式化工具方法 =====================
    /**
     * 将BlockPos格式化为纯数字字符串（X, Y, Z）
     * @param pos 方块坐标
     * @return 纯数字坐标字符串
     */
    private static String formatBlockPos(BlockPos pos) {
        // Joins the three coordinate values with ", ", for example "10, 64, -3", which is the
        // plain-number format the %pos% guide describes.
        return pos.m_123341_() + ", " + pos.m_123342_() + ", " + pos.m_123343_();
    }

    // ===================== 获取配置的Getter方法 =====================
    public static List<String> getAllowedEntityIds() {
        // Each element goes through String.valueOf, and Stream.toList gives an unmodifiable list,
        // so callers cannot change the returned list.
        return ALLOWED_ENTITY_IDS.get().stream().map(String::valueOf).toList();
    }

    public static List<String> getForbiddenEntityIds() {
        return FORBIDDEN_ENTITY_IDS.get().stream().map(String::valueOf).toList();
    }

    public static List<String> getStrictEntityIds() {
        return STRICT_ENTITY_IDS.get().stream().map(String::valueOf).toList();
    }

    /**
     * Returns N itself, not the side length; the message builders compute 2N+1 themselves.
     */
    public static int getCoreChunkRange() { return CORE_CHUNK_RANGE.get(); }        // 配置N → 实际(2N+1)x(2N+1)
    public static int getWarnChunkRange() { return WARN_CHUNK_RANGE.get(); }
    /**
     * Multiplying by 1000L makes the product a long; the maximum of 300 seconds gives 300000 ms.
     */
    public static long getVillagerWarnIntervalMs() { return VILLAGER_WARN_INTERVAL.get() * 1000L; }
    public static long getStrictWarnIntervalMs() { return STRICT_WARN_INTERVAL.get() * 1000L; }
    public static long getStrictRestartDelayMs() { return STRICT_RESTART_DELAY.get() * 1000L; }
    /**
     * Raw seconds, used as the %delay% value in the death message.
     */
    public static int getStrictRestartDelaySec() { return STRICT_RESTART_DELAY.get(); }

    // ===================== 占位符替换方法（按顺序替换，未传入的占位符保持原样） =====================
    private static String replacePlaceholders(String template, String... replacements) {
        // A null, empty or whitespace-only template yields "", which is how a message left empty
        // in the config comes back as an empty string.
        if (template == null || template.isBlank()) return "";
        String result = template;
        // The array order defines the argument slots: pos, range, count, entity, change, diff,
        // delay.
        String[] placeholders = {"%pos%", "%range%", "%count%", "%entity%", "%change%", "%diff%", "%delay%"};

        // The loop stops at the shorter of the two arrays, so placeholders past the last argument
        // stay as literal text; for example, %range% in a custom template for getBeaconNewMsg is
        // left unreplaced.
        for (int i = 0; i < replacements.length && i < placeholders.length; i++) {
            // A null argument blanks its placeholder instead of inserting the text "null".
            String repl = replacements[i] == null ? "" : replacements[i];
            // String.replace changes every occurrence, so "%range%×%range%" with range 3 becomes
            // "3×3".
            result = result.replace(placeholders[i], repl);
        }
        return result;
    }

    // ===================== 对各功能直接使用配置的消息模板 =====================
    // 核心区域相关消息工具方法
    public static String getCoreClearForbiddenMsg(BlockPos pos, int range, int count, String entityName) {
        // With range 1, actualRange is 3, so the default template reads "in 3×3 core chunks".
        int actualRange = range * 2 + 1; // 配置1 → 3x3
        return replacePlaceholders(
                MSG_CORE_CLEAR_FORBIDDEN.get(),
                formatBlockPos(pos),
                String.valueOf(actualRange),
                String.valueOf(count),
                entityName
        );
    }

    /**
     * Same slot order as the clear message: pos, side length, count, entity.
     */
    public static String getCoreDetectAllowedFirstMsg(BlockPos pos, int range, int count, String entityName) {
        int actualRange = range * 2 + 1;
        return replacePlaceholders(
                MSG_CORE_DETECT_ALLOWED_FIRST.get(),
                formatBlockPos(pos),
                String.valueOf(actualRange),
                String.valueOf(count),
                entityName
        );
    }

    /**
     * Same derivation as the first-detection message; only the template differs.
     */
    public static String getCoreDetectAllowedContinueMsg(BlockPos pos, int range, int count, String entityName) {
        int actualRange = range * 2 + 1;
        return replacePlaceholders(
                MSG_CORE_DETECT_ALLOWED_CONTINUE.get(),
                formatBlockPos(pos),
                String.valueOf(actualRange),
                String.valueOf(count),
                entityName
        );
    }

    /**
     * The count slot is passed as "", so a %count% in this template is replaced by nothing.
     */
    public static String getCoreAllowedRemoveMsg(BlockPos pos, int range, String entityName) {
        int actualRange = range * 2 + 1;
        return replacePlaceholders(
                MSG_CORE_ALLOWED_REMOVE.get(),
                formatBlockPos(pos),
                String.valueOf(actualRange),
                "",
                entityName
        );
    }

    // 警告区域相关消息工具方法
    public static String getWarnAllowedChangeMsg(BlockPos pos, String entityName, String change, int diff, int count) {
        // The range slot is blank, and change and diff fill the fifth and sixth slots; with count
        // 4, change "decrease" and diff 2, the default reads "decrease by 2 in warning zone
        // (Current: 4)".
        return replacePlaceholders(
                MSG_WARN_ALLOWED_CHANGE.get(),
                formatBlockPos(pos),
                "",
                String.valueOf(count),
                entityName,
                change,
                String.valueOf(diff)
        );
    }

    // 信标状态相关消息工具方法
    public static String getBeaconActiveMsg(BlockPos pos, int range) {
        // Only pos and range are passed, so with range 2 the default reads "(5×5 chunks)".
        int actualRange = range * 2 + 1;
        return replacePlaceholders(
                MSG_BEACON_ACTIVE.get(),
                formatBlockPos(pos),
                String.valueOf(actualRange)
        );
    }

    /**
     * Only the position is substituted; the other placeholders stay as written.
     */
    public static String getBeaconInactiveMsg(BlockPos pos) {
        return replacePlaceholders(
                MSG_BEACON_INACTIVE.get(),
                formatBlockPos(pos)
        );
    }

    /**
     * Only the position is passed, so only %pos% is replaced.
     */
    public static String getBeaconNewMsg(BlockPos pos) {
        return replacePlaceholders(
                MSG_BEACON_NEW.get(),
                formatBlockPos(pos)
        );
    }

    /**
     * Only the position is passed, so only %pos% is replaced.
     */
    public static String getBeaconBreakMsg(BlockPos pos) {
        return replacePlaceholders(
                MSG_BEACON_BREAK.get(),
                formatBlockPos(pos)
        );
    }

    // Strict实体相关消息工具方法
    public static String getStrictEntityDetectMsg(BlockPos pos, String entityName) {
        // The range and count slots are blank, so only %pos% and %entity% take real values.
        return replacePlaceholders(
                MSG_STRICT_ENTITY_DETECT.get(),
                formatBlockPos(pos),
                "",
                "",
                entityName
        );
    }

    public static String getStrictEntityDeathMsg(BlockPos pos, String entityName) {
        // Read from the config at call time, so a changed delay setting shows up in the next
        // message built.
        int delay = getStrictRestartDelaySec();
        // The delay goes in the seventh slot after four blanks; with the default of 5 the message
        // ends "restarting in 5 seconds".
        return replacePlaceholders(
                MSG_STRICT_ENTITY_DEATH.get(),
                formatBlockPos(pos),
                "",
                "",
                entityName,
                "",
                "",
                String.valueOf(delay)
        );
    }

    /**
     * Only the position is passed, so only %pos% is replaced.
     */
    public static String getStrictRestartCompleteMsg(BlockPos pos) {
        return replacePlaceholders(
                MSG_STRICT_RESTART_COMPLETE.get(),
                formatBlockPos(pos)
        );
    }
}
