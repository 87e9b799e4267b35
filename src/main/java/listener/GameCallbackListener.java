package listener;

import pub.core.egret.event.ShowAdvertViewEvent;

/**
 * What the game's JS API asks of the screen that hosts the game.
 */
public interface GameCallbackListener {

    void callOnShowAdvertView(ShowAdvertViewEvent event);

    void registerBindWechatListen(String eventId);

    /**
     * Calls funName in the game's nameSpace with args in order.
     */
    void sendToJs(String funName, String nameSpace, String... args);

    void onBackPressedFinished();

    void registerOnBackPressedListen();
}
