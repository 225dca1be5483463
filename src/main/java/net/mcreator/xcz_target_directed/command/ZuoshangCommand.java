/*
 * Registers an xcztask command whose open and close branches change shared static animation state
 * on the client, and a GUI render hook that draws that state as a timed text overlay with an
 * underline bar. The open branches set the texts and start stage 1, and a check two seconds later
 * moves on to stage 2, which then stays on screen. Close runs one stage-1 cycle with the
 * completion text, and a delayed task then resets everything to hidden. The scheduled tasks and
 * the per-frame renderer all measure time from animStartTime, so restarting the timeline makes
 * older pending tasks return without effect.
 */
package net.mcreator.xcz_target_directed.command;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLLoader;

@Mod.EventBusSubscriber(modid = "xcz_target_directed")
public class ZuoshangCommand {

    // 动画状态管理（核心状态）
    private static String stage1Text = "获得任务";
    /**
     * Stays empty until an open branch sets it, and the close reset clears it again.
     */
    private static String stage2Text = "";
    /**
     * The renderer returns at once for 0, and the two-second check only moves on from 1.
     */
    private static int displayStage = 0; // 0=隐藏，1=第一阶段，2=第二阶段
    /**
     * The scheduled tasks write 0 or 1 here, but while displayStage is non-zero the renderer
     * recomputes this value from the elapsed time on every frame, so those writes last at most
     * until the next frame.
     */
    private static float animProgress = 0.0F; // 动画进度（0~1）
    /**
     * Shared origin of the current timeline: each trigger method resets it, and every two-second
     * guard and every frame's delta is measured against it.
     */
    private static long animStartTime = 0; // 动画开始时间（毫秒）
    /**
     * This thread only waits out the delays; each task hands its work to the client executor, so
     * the state itself is only changed there.
     */
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor();

    // ========== 指令注册 ==========
    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        // Accepted forms are "xcztask open <text>", bare "xcztask open" and "xcztask close"; the
        // greedy string argument takes the rest of the input, spaces included, as the task text.
        event.getDispatcher().register(Commands.m_82127_("xcztask")
                .requires(source -> source.m_6761_(0))
                .then(Commands.m_82127_("open")
                        .then(Commands.m_82129_("text", StringArgumentType.greedyString())
                                .executes(ctx -> {
                                    // Only the client distribution touches the animation state,
                                    // and only on the client thread, which also renders it.
                                    // Elsewhere the command still returns 1 but nothing is shown.
                                    if (FMLLoader.getDist() == Dist.CLIENT) {
                                        // The text is read here on the command thread, so the
                                        // lambda captures a plain string and not the command
                                        // context.
                                        String text = StringArgumentType.getString(ctx, "text");
                                        Minecraft.m_91087_().execute(() -> {
                                            stage1Text = "获得任务";
                                            stage2Text = text;
                                            triggerStage1Animation();
                                        });
                                    }
                                    // Returns 1 on every distribution, whether or not the
                                    // animation ran.
                                    return 1;
                                }))
                        .executes(ctx -> {
                            // Bare open follows the same path as open with text, but with a fixed
                            // default task text.
                            if (FMLLoader.getDist() == Dist.CLIENT) {
                                Minecraft.m_91087_().execute(() -> {
                                    stage1Text = "获得任务";
                                    stage2Text = "Default Task: Go to the designated area";
                                    triggerStage1Animation();
                                });
                            }
                            return 1;
                        })
                )
                .then(Commands.m_82127_("close")
                        .executes(ctx -> {
                            if (FMLLoader.getDist() == Dist.CLIENT) {
                                Minecraft.m_91087_().execute(() -> {
                                    // close reuses the stage-1 timeline with the completion text,
                                    // so the 2 s check does not move on to stage 2.
                                    displayStage = 1;
                                    // This exact string selects the orange base colour in
                                    // getBaseColor and also makes the two-second check skip stage
                                    // 2.
                                    stage1Text = "任务完成";
                                    triggerStage1Animation();
                                    // Two seconds after close, the state returns to hidden with
                                    // the default texts, which matches the 2000 ms end of the
                                    // stage-1 fade out, unless an open or close since then
                                    // restarted the timeline.
                                    SCHEDULER.schedule(() -> {
                                        Minecraft.m_91087_().execute(() -> {
                                            // Example: close at t=0 and open at t=1.5 s; at t=2 s
                                            // only 500 ms have passed on the new timeline, so this
                                            // reset is skipped and the open animation continues.
                                            if (System.currentTimeMillis() - animStartTime < 2000) return;
                                            // All four writes run in one client-thread task, so
                                            // the renderer never sees a partial reset.
                                            displayStage = 0;
                                            stage1Text = "获得任务";
                                            stage2Text = "";
                                            animProgress = 0.0F;
                                        });
                                    }, 2, TimeUnit.SECONDS);
                                });
                            }
                            return 1;
                        })
                )
        );
    }

    /**
     * 触发第一阶段动画
     */
    private static void triggerStage1Animation() {
        // Resetting progress and start time restarts the timeline even if an earlier animation is
        // still running. Its pending tasks still fire afterwards, so the 2 s check below skips a
        // timeline that started less than 2 s ago.
        displayStage = 1;
        animProgress = 0.0F;
        animStartTime = System.currentTimeMillis();

        // 1. 0.5秒后：完整显示
        SCHEDULER.schedule(() -> {
            // This value matters at most until the next frame, when the renderer recomputes
            // progress from delta.
            Minecraft.m_91087_().execute(() -> {
                animProgress = 1.0F;
            });
        }, 500, TimeUnit.MILLISECONDS);

        // 2. 2秒后：判断场景
        SCHEDULER.schedule(() -> {
            Minecraft.m_91087_().execute(() -> {
                // Stage 2 is skipped if the stage changed during the 2 s wait, for example after
                // the close reset set it to 0, or if a later open or close restarted stage 1.
                if (displayStage != 1 || System.currentTimeMillis() - animStartTime < 2000) return;
                // 非「任务完成」→ 进入第二阶段；「任务完成」→ 保持displayStage=1，由动画逻辑控制消失
                if (!stage1Text.equals("任务完成")) {
                    // Any stage-1 text other than the exact completion string leads here; after an
                    // open, stage1Text is always the "获得任务" text.
                    triggerStage2Animation();
                }
            });
        }, 2000, TimeUnit.MILLISECONDS);
    }

    /**
     * 触发第二阶段动画（仅「获得任务」场景执行）
     */
    private static void triggerStage2Animation() {
        // Stage 2 starts its own timeline from zero; the renderer's stage-2 branch fades in over
        // 500 ms and then holds at 1 with no fade-out.
        displayStage = 2;
        animProgress = 0.0F;
        animStartTime = System.currentTimeMillis();

        // 0.5秒后：完整显示（第二阶段直接停留，无延迟消失）
        SCHEDULER.schedule(() -> {
            Minecraft.m_91087_().execute(() -> {
                animProgress = 1.0F;
            });
        }, 500, TimeUnit.MILLISECONDS);
    }

    // ========== 客户端：动画渲染 ==========
    @Mod.EventBusSubscriber(modid = "xcz_target_directed", value = Dist.CLIENT)
    public static class ClientRender {

        // 颜色配置
        private static final TextColor LIGHT_BLUE = TextColor.m_131266_(0x87CEFA);   // 获得任务（浅蓝色）
        /**
         * Used only for digit characters, whatever the base colour of the rest of the text.
         */
        private static final TextColor ORANGE_TASK = TextColor.m_131266_(0xFFA500);  // 任务完成（橘色）
        private static final TextColor ORANGE_NUMBER = TextColor.m_131266_(0xFF8C00); // 数字专属橙色
        private static final TextColor WHITE = TextColor.m_131266_(0xFFFFFF);        // 自定义文本颜色

        /**
         * Applied to the pose before drawing; positions are divided by it below so that scaled
         * drawing lands near the unscaled coordinates.
         */
        private static final float TEXT_SCALE = 1.4F; // 文本缩放

        @SubscribeEvent
        public static void onRenderGui(RenderGuiEvent.Post event) {
            // Stage 0 skips every pose and shader change as well as the drawing.
            if (displayStage == 0) return;
            Minecraft mc = Minecraft.m_91087_();
            GuiGraphics gui = event.getGuiGraphics();
            Font font = mc.f_91062_;
            PoseStack pose = gui.m_280168_();

            // 1. 基础定位计算
            int chineseCharWidth = font.m_92895_("中");
            // The text is indented by chineseCharWidth, while the bar starts at 0.
            int textX = chineseCharWidth;
            int lineX = 0;
            int charHeight = font.f_92710_;
            // y sits two charHeight steps above originalY; for example, originalY 100 and
            // charHeight 9 give y = 82.
            int originalY = mc.m_91268_().m_85446_() / 2 - 10;
            int y = originalY - charHeight * 2;

            // 2. 缩放初始化
            pose.m_85836_();
            // Example: textX 9 becomes 9 / 1.4 ≈ 6.43, which the cast below turns into 6, and
            // under the scale that draws at about 8.4.
            pose.m_85841_(TEXT_SCALE, TEXT_SCALE, 1.0F);
            float scaledTextX = textX / TEXT_SCALE;
            float scaledLineX = lineX / TEXT_SCALE;
            float scaledY = y / TEXT_SCALE;

            // ========== 动画核心逻辑 ==========
            long delta = System.currentTimeMillis() - animStartTime;
            // Stage 1 trace: delta 250 gives 0.5, delta 1000 gives 1, delta 1750 gives 1 - 250/500
            // = 0.5, and from 2000 on it gives 0, so nothing is drawn even though the stage is
            // still 1.
            if (displayStage == 1) {
                // 第一阶段逻辑（通用，包含「任务完成」的消失）
                if (delta < 500) {
                    // 淡入：0.5秒完成
                    animProgress = Math.min(delta / 500.0F, 1.0F);
                } else if (delta < 1500) {
                    // 停留：0.5~1.5秒完全显示
                    animProgress = 1.0F;
                } else {
                    // 淡出：1.5~2秒完全消失
                    animProgress = Math.max(1.0F - (delta - 1500) / 500.0F, 0.0F);
                }
            } else if (displayStage == 2) {
                // 第二阶段：仅「获得任务」场景触发，直接停留不消失
                animProgress = Math.min(delta / 500.0F, 1.0F);
            }

            // 3. 正常渲染逻辑（仅进度>0时渲染）
            if (animProgress > 0) {
                // 获取当前显示的文本
                String currentText = displayStage == 1 ? stage1Text : stage2Text;
                // 打字机效果适配
                int renderLen = Math.max(1, (int) (currentText.length() * animProgress));
                // Because of the floor of 1, one character shows as soon as progress is above 0;
                // for the four-character "获得任务", progress 0.3 gives (int) 1.2 = 1 character and
                // 0.8 gives 3.
                String renderText = currentText.substring(0, renderLen);

                // 线段适配
                int fullTextWidth = font.m_92895_(currentText);
                // The bar is measured on the whole text, not the typed prefix, plus two
                // sample-character widths; with a text of 40 and a sample character of 9, the full
                // bar is 58.
                int fullLineWidth = fullTextWidth + chineseCharWidth * 2;
                // With a full bar of 58 and progress 0.5, the bar is 29 units long.
                int currentLineWidth = (int) (fullLineWidth * animProgress);

                // 线段渲染
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, animProgress);
                // The bar is one unit tall, just above the text, and its width is applied under
                // the pose scale, so on screen it comes out about 1.4 times currentLineWidth.
                gui.m_280509_(
                        (int) scaledLineX, (int) scaledY - 2,
                        (int) scaledLineX + currentLineWidth, (int) scaledY - 1,
                        0xFFFFFFFF
                );

                // ========== 双颜色文本渲染（仅颜色区分，无格式） ==========
                MutableComponent coloredText = Component.m_237119_();
                // The colour is chosen from the whole current text, so a custom stage-2 text
                // exactly equal to one of the two fixed strings also takes that string's colour.
                TextColor baseColor = getBaseColor(currentText);

                // Each character becomes its own component so that digits can take a different
                // colour; in "Go to area 3" only the 3 is drawn in ORANGE_NUMBER.
                for (char c : renderText.toCharArray()) {
                    // 仅数字用橙色，其余用基础颜色，不加粗、不斜体
                    TextColor charColor = Character.isDigit(c) ? ORANGE_NUMBER : baseColor;
                    coloredText.m_7220_(Component.m_237113_(String.valueOf(c))
                            .m_6270_(Style.f_131099_
                                    .m_131136_(false)
                                    .m_131155_(false)
                                    .m_131148_(charColor)));
                }

                // 渲染文本
                gui.m_280614_(
                        font,
                        coloredText,
                        (int) scaledTextX,
                        (int) scaledY,
                        baseColor.m_131265_(),
                        false
                );
                // Back to opaque white, so what is drawn after this overlay keeps its own colour.
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            }

            // Paired with the pose call made before scaling; it runs on every path past the stage
            // check, including frames where progress is 0.
            pose.m_85849_();
        }

        /**
         * 基础颜色判断（仅区分两个文本）
         */
        private static TextColor getBaseColor(String text) {
            // Matching is exact with equals; any other text falls through to white.
            if (text.equals("获得任务")) return LIGHT_BLUE;
            if (text.equals("任务完成")) return ORANGE_TASK;
            return WHITE; // 自定义文本默认白色
        }
    }
}
