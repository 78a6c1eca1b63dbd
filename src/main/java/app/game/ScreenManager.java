/*
 * Keeps one current BaseScreen and moves between screens. switchTo runs a screen's onEnter,
 * bindInput and viewport update only while active is true, so a screen chosen while inactive is
 * only recorded and is entered later by setActive(true). disposeAll disposes the stages of the
 * screens in the list and forgets the current screen. The active flag and currentScreen are the
 * state that setActive and switchTo share.
 */
package app.game;

import game.core.GameContext;
import ralsanix.QuestProviderScreen;
import app.ui.inventory.InventoryScreen;
import app.ui.itemupgrade.ItemUpgradeScreen;
import app.ui.resume.ResumeGameScreen;
import c.b.a.q.a.m;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ScreenManager {
  public final List<BaseScreen> screens = new ArrayList<>();
  public final Map<ScreenType, BaseScreen> screensByType = new HashMap<>();

  public BaseScreen currentScreen;

  public BaseScreen screenA;
  public BaseScreen screenB;
  public BaseScreen screenC;
  public BaseScreen screenD;
  public BaseScreen screenE;
  public BaseScreen screenF;
  public BaseScreen screenG;
  public BaseScreen screenH;
  public BaseScreen screenI;
  public BaseScreen screenJ;
  public BaseScreen screenK;
  public BaseScreen screenL;
  public BaseScreen screenM;
  public BaseScreen screenN;
  public BaseScreen screenO;
  public BaseScreen screenP;
  public BaseScreen screenQ;
  public BaseScreen screenR;
  public BaseScreen screenS;
  public BaseScreen screenT;
  public BaseScreen screenU;
  public BaseScreen screenV;
  public BaseScreen screenW;
  public BaseScreen screenX;
  public BaseScreen screenY;
  public BaseScreen screenZ;
  public BaseScreen screenA0;
  public BaseScreen screenB0;
  public BaseScreen screenC0;
  public BaseScreen screenD0;
  public ResumeGameScreen uiLayer;
  public BaseScreen screenF0;
  public BaseScreen screenD1;
  public BaseScreen screenE1;
  public InventoryScreen overlay;
  public ItemUpgradeScreen hud;
  public BaseScreen screenH1;
  public BaseScreen screenI1;
  public BaseScreen screenJ1;
  public BaseScreen screenK1;
  public BaseScreen screenL1;
  public BaseScreen screenM1;
  public BaseScreen screenN1;
  public BaseScreen screenO1;
  public BaseScreen screenP1;
  public BaseScreen screenQ1;
  public BaseScreen screenR1;
  public BaseScreen screenS1;
  public BaseScreen screenT1;
  public BaseScreen screenU1;
  public BaseScreen screenV1;
  public BaseScreen screenW1;
  public QuestProviderScreen tooltips;
  public BaseScreen screenY1;
  public BaseScreen screenZ1;

  public GameContext game;
  public boolean active;

  /**
   * active is set first because switchTo reads it. Turning it on re-runs switchTo with the same
   * screen, which calls that screen's onShow, then its onEnter with its own type, and binds its
   * input again. Turning it off leaves the current screen untouched.
   */
  public void setActive(boolean active) {
    this.active = active;
    if (active) {
      switchTo(this.currentScreen);
    } else {
      final BaseScreen currentScreen = this.currentScreen;
    }

  }

  public void switchTo(BaseScreen next) {
    final BaseScreen previous = currentScreen;
    // prevType stays null when no screen was current. It is read before currentScreen is replaced,
    // so the next screen's onEnter receives the outgoing screen's type.
    ScreenType prevType = null;
    if (previous != null) {
      prevType = previous.getType();
      currentScreen.onShow();
    }

    currentScreen = next;

    if (currentScreen != null) {
      if (active) {
        currentScreen.onEnter(prevType);
        currentScreen.bindInput();
        final c.b.a.f graphics = b.e.b.b_2.l;
        if (graphics != null) {
          final BaseScreen screen = currentScreen;
          if (screen != null) {
            final m camera = (m) graphics;
            screen.stage.getViewport().a(camera.b_4, camera.c_4, true);
          }
        }
      }
    }
  }

  public void disposeAll() {
    final Iterator<BaseScreen> it = this.screens.iterator();
    while (it.hasNext()) {
      BaseScreen screen = it.next();
      screen.stage.dispose();
    }
    screens.clear();
    // With currentScreen null, a later setActive(true) switches to null and enters no screen.
    this.currentScreen = null;
  }
}
