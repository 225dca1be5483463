/*
 * Shows an animated on-screen caption on the client after a delay. /xcztxt <delay> <text> [fade]
 * parses its arguments, then on a client dist posts a task to the client thread. That task resets
 * the static caption state and starts a per-caption Timer whose steps move animState from 0 to 1,
 * 2, 3 and back to 0. ClientRender reads that state every GUI frame. It draws a date line, the
 * caption with a growing underline, and a random tagline beneath it. The state is written from
 * client-thread tasks and from the renderer itself.
 */
package net.mcreator.xczbuff.command;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLLoader;

@Mod.EventBusSubscriber(modid = "xcz_target_directed")
public class XxinbiaoCommand {

    private static String displayText = "";
    /**
     * Runs from 0 to 1 and sets both how many characters and how much of the underline are drawn.
     */
    private static float animProgress = 0.0F;
    /**
     * 0 hides the caption, 1 types it in, 2 holds it at full, and 3 fades it out.
     */
    private static int animState = 0;
    /**
     * Start time, in milliseconds, of the current type-in or fade-out phase.
     */
    private static long animStartTime = 0L;

    private static final Random RANDOM = new Random();
    /**
     * Runs the current caption's steps on one daemon thread. A new command cancels it with the
     * earlier caption's pending steps and starts another.
     */
    private static Timer timer;
    private static String currentRandomText = "";

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        event.getDispatcher().register(
                Commands.m_82127_("xcztxt")
                        .requires(source -> source.m_6761_(0))
                        .then(Commands.m_82129_("delay", DoubleArgumentType.doubleArg(0.01))
                                .then(Commands.m_82129_("text", StringArgumentType.greedyString())
                                        .then(Commands.m_82129_("fade", DoubleArgumentType.doubleArg(0.01))
                                                .executes(XxinbiaoCommand::executeCommand)
                                        )
                                        .executes(XxinbiaoCommand::executeCommand)
                                )
                        )
        );
    }

    private static int executeCommand(CommandContext<CommandSourceStack> context) {
        double delay = DoubleArgumentType.getDouble(context, "delay");
        String rawText = StringArgumentType.getString(context, "text");

        // True only when Brigadier matched a separate fade node.
        boolean hasFadeParam = context.getNodes().stream()
                .anyMatch(node -> node.getNode().getName().equals("fade"));
        // The greedy text node also takes a trailing fade value, so a last word that is a number
        // is split off from the text as the fade.
        int fadeAt = rawText.lastIndexOf(' ') + 1;
        // For "Hello world 3", fadeAt is 12 and "3" matches, giving the text "Hello world" and a
        // fade of 3. A one-word text such as "3" has fadeAt 0 and stays text. "2." and "-1" do not
        // match the pattern.
        boolean fadeInText = !hasFadeParam && fadeAt > 0 && rawText.substring(fadeAt).matches("\\d*\\.?\\d+");
        String text = fadeInText ? rawText.substring(0, fadeAt - 1) : rawText;
        // With no fade given, the caption holds for 5 seconds. A fade read from the text skips the
        // 0.01 minimum, so "0" gives 0.
        float fadeDelay = hasFadeParam ? (float) DoubleArgumentType.getDouble(context, "fade")
                : fadeInText ? Float.parseFloat(rawText.substring(fadeAt)) : 5.0F;

        // Runs only on a client dist. Elsewhere nothing is shown, but the command still returns 1.
        // Every state change happens on the client's main thread, which also renders it.
        if (FMLLoader.getDist() == Dist.CLIENT) Minecraft.m_91087_().execute(() -> {
            // Resets right away, so any earlier caption disappears during the new delay, and
            // cancels its timer, so its pending steps can't fade or clear this one. The tagline
            // is picked now, not when the caption appears.
            if (timer != null) timer.cancel();
            Timer captionTimer = new Timer(true);
            timer = captionTimer;
            displayText = "";
            animProgress = 0.0F;
            animState = 0;
            currentRandomText = getRandomEnglishText();

            // For delay 1 and fade 5, the caption starts typing at 1 s, is full at 1.5 s, starts
            // fading at 6.5 s and is gone at 7 s. The later steps are timed from when this first
            // step runs.
            captionTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Minecraft.m_91087_().execute(() -> {
                        // A step that fired just before a newer command cancelled its timer stops
                        // here, since that timer takes no more steps.
                        if (timer != captionTimer) return;
                        XxinbiaoCommand.displayText = text;
                        XxinbiaoCommand.animState = 1;
                        XxinbiaoCommand.animStartTime = System.currentTimeMillis();

                        captionTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                Minecraft.m_91087_().execute(() -> {
                                    // Setting progress to exactly 1 fixes the full caption,
                                    // because the renderer recomputes progress only in states 1
                                    // and 3.
                                    XxinbiaoCommand.animState = 2;
                                    XxinbiaoCommand.animProgress = 1.0F;
                                });
                            }
                        }, 500L);

                        // Fading starts fadeDelay seconds after the caption is full, which is
                        // fadeDelay * 1000 + 500 ms after it appeared.
                        captionTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                Minecraft.m_91087_().execute(() -> {
                                    XxinbiaoCommand.animState = 3;
                                    XxinbiaoCommand.animStartTime = System.currentTimeMillis();
                                });
                            }
                        }, (long) (fadeDelay * 1000) + 500L);

                        // Clears 500 ms after fading begins, matching the renderer's 500 ms fade,
                        // so progress has just reached 0.
                        captionTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                Minecraft.m_91087_().execute(() -> {
                                    XxinbiaoCommand.displayText = "";
                                    XxinbiaoCommand.animState = 0;
                                    XxinbiaoCommand.animProgress = 0.0F;
                                });
                            }
                        }, (long) (fadeDelay * 1000) + 1000L);
                    });
                }
            }, (long)(delay * 1000));
        });

        return 1;
    }

    private static String getRandomEnglishText() {
        // One of these eight taglines is picked with equal chance.
        String[] englishTexts = {
                "Survivor - Diary",
                "Survivor - LiShi Technology",
                "LiShi Technology - Target Locked",
                "You Really Can Translate",
                "LiShi Technology Is Inspiring",
                "Happy New Year",
                "HET - Military Brain-Computer - Edward",
                "Coding Is Exhausting"
        };
        return englishTexts[RANDOM.nextInt(englishTexts.length)];
    }

    @Mod.EventBusSubscriber(modid = "xcz_target_directed", value = Dist.CLIENT)
    public static class ClientRender {
        /**
         * One cyan is used both as the style colour and as the draw colour of every line.
         */
        private static final TextColor CYAN_COLOR = TextColor.m_131266_(65535);
        /**
         * Formats the wall clock on each frame and is used only from the render event.
         */
        private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        private static final float TEXT_SCALE = 2.5f;
        private static final float TIME_SCALE = 0.7f;
        private static final float TECH_SCALE = 0.6f;
        private static final float LINE_WIDTH_RATIO = 0.8f;

        @SubscribeEvent
        public static void onRenderGui(RenderGuiEvent.Post event) {
            // Nothing is drawn while the caption is hidden or has no text.
            if (displayText.isEmpty() || animState == 0) return;

            Minecraft mc = Minecraft.m_91087_();
            GuiGraphics gui = event.getGuiGraphics();
            Font font = mc.f_91062_;
            PoseStack pose = gui.m_280168_();

            int baseX = 20;
            // 文本基准线距离屏幕底部 70 像素
            int baseY = mc.m_91268_().m_85446_() - 70;

            pose.m_85836_();
            pose.m_85841_(TIME_SCALE, TIME_SCALE, 1.0f);
            // Each section scales the pose and divides its coordinates by the same scale, so the
            // text lands at the intended screen position: 20 / 0.7 ≈ 28.6 scaled units draws at 20
            // pixels.
            float timeX = baseX / TIME_SCALE;
            float timeY = (baseY - 10) / TIME_SCALE;

            if (animState == 1 || animState == 3) {
                long elapsed = System.currentTimeMillis() - animStartTime;
                // Progress is elapsed / 500, clamped. 250 ms into typing gives 0.5, and 400 ms
                // into fading gives 0.2. In state 2 the value set by the timer step is kept.
                animProgress = animState == 1 ? Math.min(elapsed / 500.0F, 1.0F) : Math.max(1.0F - elapsed / 500.0F, 0.0F);
            }

            if (animProgress > 0) {
                String timeStr = TIME_FORMAT.format(new Date());
                Component timeComp = Component.m_237113_(timeStr).m_6270_(Style.f_131099_.m_131136_(true).m_131148_(CYAN_COLOR));
                gui.m_280614_(font, timeComp, (int)timeX, (int)timeY, CYAN_COLOR.m_131265_(), false);
            }
            // Closes the date line's push. Pushes and pops must stay balanced.
            pose.m_85849_();

            pose.m_85836_();
            pose.m_85841_(TEXT_SCALE, TEXT_SCALE, 1.0f);
            float textX = baseX / TEXT_SCALE;
            float textY = baseY / TEXT_SCALE;

            if (animProgress > 0) {
                // Once progress is above 0, at least one character is shown. "Hello world" (11
                // chars) at 0.5 shows "Hello".
                int maxChars = Math.max(1, (int)(displayText.length() * animProgress));
                String renderText = displayText.substring(0, maxChars);
                Component textComp = Component.m_237113_(renderText).m_6270_(Style.f_131099_.m_131136_(true).m_131148_(CYAN_COLOR));
                gui.m_280614_(font, textComp, (int)textX, (int)textY, CYAN_COLOR.m_131265_(), false);

                float textWidth = font.m_92895_(displayText);
                // The underline grows to 80% of the full caption width, measured in the 2.5-scaled
                // space.
                float lineWidth = textWidth * animProgress * LINE_WIDTH_RATIO;
                // The underline sits font.f_92710_ plus 2 units below the caption's top, in the
                // same scaled space.
                int lineY = (int)(textY + font.f_92710_ + 2);
                int lineHeight = 2;
                int endX = (int)(textX + lineWidth);

                // 在文本下方绘制白色下划线，宽度随动画进度变化
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                gui.m_280509_(
                        (int)textX,
                        lineY,
                        endX,
                        lineY + lineHeight,
                        0xFFFFFFFF
                );

                pose.m_85836_();
                // Scaling by 0.6 / 2.5 inside the caption's push gives a net scale of 0.6.
                pose.m_85841_(TECH_SCALE / TEXT_SCALE, TECH_SCALE / TEXT_SCALE, 1.0f);
                // Moves the point 2 units below the underline from text space into the 0.6 space.
                // A lineY of 100 gives (100 + 2 + 2) * 2.5 / 0.6 ≈ 433, which is 260 screen
                // pixels, the same as 104 * 2.5.
                float techY = (lineY + lineHeight + 2) * TEXT_SCALE / TECH_SCALE;
                float techX = textX * TEXT_SCALE / TECH_SCALE;
                Component techComp = Component.m_237113_(currentRandomText).m_6270_(Style.f_131099_.m_131136_(true).m_131148_(CYAN_COLOR));
                gui.m_280614_(font, techComp, (int)techX, (int)techY, CYAN_COLOR.m_131265_(), false);
                // Closes the tagline's nested push before the caption's own pop below.
                pose.m_85849_();
            }

            // Closes the caption's push.
            pose.m_85849_();
        }
    }
}
