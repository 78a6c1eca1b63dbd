/*
 * Mutable display, sound and accessibility options with their defaults; most are plain fields,
 * while setBrightness also pushes the value into shared static TileColor entries and
 * getSoundVolume turns the stored percentage into a fraction.
 */
package game.core;

import app.light.TileColor;

public class GraphicsSettings {

        public boolean fullscreen = true;
        public boolean vsync = true;
        public boolean showHealthBars = true;
        public boolean showDamageNumbers = true;
        public boolean showTooltips = true;
        public boolean showMinimap = true;
        public boolean showFps = true;
        public int maxParticles = 25;
        public int maxSounds = 25;
        public boolean animateBackgrounds = true;
        public boolean smoothScrolling = true;
        public boolean showGrid = true;
        public boolean showShadows = true;
        public boolean debugOverlay = false;
        public boolean showCoordinates = true;
        public boolean showLighting = true;
        public int shadowQuality = 0;
        public boolean showFloatingText = true;
        public int tooltipDelay = 5;
        public boolean highContrast = false;
        public boolean colorBlind = false;
        public int languageIndex = 0;
        public boolean autoSave = true;
        public boolean confirmActions = true;
        public int masterVolume = 50;
        public int soundVolume = 50;
        public int brightness = 35;
        public boolean showTutorial = true;

        // Call this when brightness changes
        public void setBrightness(int value) {
            this.brightness = value;
            // Brightness is stored as given and divided by 100: 35 becomes 0.35 for darkGray's
            // three channels, while lightGray is set to 1 every time; because these TileColor
            // objects are static, every user of them sees the change.
            float normalized = value / 100f;

            TileColor.lightGray.r = 1f;
            TileColor.lightGray.g = 1f;
            TileColor.lightGray.b = 1f;

            TileColor.darkGray.r = normalized;
            TileColor.darkGray.g = normalized;
            TileColor.darkGray.b = normalized;
        }

        public float getSoundVolume() {
            // Integer percent to float: the default 50 gives 0.5.
            return soundVolume / 100f;
        }

}
