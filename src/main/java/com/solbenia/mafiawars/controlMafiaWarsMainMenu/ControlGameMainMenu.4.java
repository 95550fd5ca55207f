package com.solbenia.mafiawars.controlMafiaWarsMainMenu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.solbenia.mafiawars.Game;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameSoundHandling;
import com.solbenia.mafiawars.controlMafiaWarsMap.ControlGameMap;
import com.solbenia.mafiawars.controlMafiaWarsMap.ControlGameMapWorld;
import com.solbenia.mafiawars.controlMafiaWarsPlay.ControlGame;

import zalroNix.control.GameControl;
import zalroNix.control.GameControl_If;
import zalroNix.defenseMiniGame.DefenseGameInventory_If;
import zalroNix.helper.Level_If;

public class ControlGameMainMenu implements Level_If,ControlGameMainMenuBuyItem_If,DefenseGameInventory_If,GameControl_If {

    private final GameControl control;
    private static Label debug = null;
    private final Game localGame;
    private Group popupSettings;
    private Slider sliderMusic;
    private Slider sliderEffects;
    private CheckBox debugEnable;
    private ScrollPane scrollSetup;
    private TextButton textButtonManageYourData = null;

    /**
     * Builds the settings popup: volumes, the debug overlay, language, data management and the
     * link texts. The slider and checkbox values are only stored when OK is pressed.
     */
    private void createSettingsAndCreditsMenu() {
        popupSettings = control.createPopupPercent(50f, 50f, 70f, 90f, "transparency/popup2Gray", "transparency/SettingBox");

        // The close button dismisses the popup and keeps the previously stored settings.
        final ImageButton ButtonExitSettings = control.addImageButton(-3f, 100f, 9f, 0f, "closeLeftActive", "closeLeft", popupSettings);
        ButtonExitSettings.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true makes this listener receive the matching touchUp.
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A release outside the button bounds cancels the press.
                if (x < 0 || x > ButtonExitSettings.getWidth() || y < 0 || y > ButtonExitSettings.getHeight()) {
                    return;
                }
                control.closePopupAnimation(popupSettings);
                // Closing without saving undoes live music changes. The music slider sets the
                // volume while it is dragged, so this resets it to the last stored musicValue. It
                // only runs off desktop because the music slider exists only there.
                if(Game.globalEnvironment!= Game.Env.DESKTOP){

                    ControlGameSoundHandling.sound.volumeMusic( "backgroundMusic", ControlGameGlobals.musicValue );
                }
                ControlGameSoundHandling.sound.playSound( "buttonklick", ControlGameGlobals.soundEffectsValue );
            }
        });
        final ImageButton ButtonSaveSettings = control.addImageButton(101f, 100f, 9f, 0f, "okActive", "ok", popupSettings);
        ButtonSaveSettings.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > ButtonSaveSettings.getWidth() || y < 0 || y > ButtonSaveSettings.getHeight()) {
                    return;
                }
                control.closePopupAnimation(popupSettings);
                // sliderMusic is null on desktop. sliderEffects and debugEnable are always
                // created, so they are used without a check.
                if(sliderMusic!=null){
                    ControlGameGlobals.Store( "musicValue", sliderMusic.getValue() );
                    ControlGameGlobals.musicValue = sliderMusic.getValue();
                }

                // Each value is persisted first and then copied into the in-memory globals. Only
                // the music volume is also applied live while dragging, so the effects volume and
                // the debug flag take effect only from here on.
                ControlGameGlobals.Store( "soundEffectsValue", sliderEffects.getValue() );
                ControlGameGlobals.Store( "showFpsAndHeap", debugEnable.isChecked() );
                ControlGameGlobals.soundEffectsValue = sliderEffects.getValue();
                ControlGameGlobals.showFpsAndHeap = debugEnable.isChecked();
                // Turning the overlay off blanks all four screens' static debug labels at once.
                // Each of them must already exist when OK is pressed, or setText throws a
                // NullPointerException.
                if(!ControlGameGlobals.showFpsAndHeap){
                    ControlGameMainMenu.debug.setText("");
                    ControlGameMap.debug.setText("");
                    ControlGameMapWorld.debug.setText("");
                    ControlGame.debug.setText("");
                }
                // This click already plays at the effects volume that was just saved.
                ControlGameSoundHandling.sound.playSound( "buttonklick", ControlGameGlobals.soundEffectsValue );
            }
        });

        final Image titleSetup = control.addImage(0f, 0f, 50f, 0f, "titleSettings", popupSettings);
        // These separator images are created without a parent. They are placed only through
        // tableSetupItems further down.
        final Image lineSetup = control.addImage(0f, 0f, 0f, 0f, "transparency/itemBoxInactive",null);

        final Image linePrivacyPolicy = control.addImage(0f, 0f, 0f, 0f, "transparency/itemBoxInactive",null);
        final Image lineFaq = control.addImage(0f, 0f, 0f, 0f, "transparency/itemBoxInactive",null);
        final Image lineTermsConditions = control.addImage(0f, 0f, 0f, 0f, "transparency/itemBoxInactive",null);

        final Label titleSetupItems = control.defineText("mainMenuSettingsTitle", 0.0007f, Color.WHITE, true);
        Label titleSetupVolMusic=null;
        if(Game.globalEnvironment!= Game.Env.DESKTOP){
            titleSetupVolMusic = control.defineText("mainMenuSettingsMusic", 0.0005f, Color.WHITE, true);
            sliderMusic = control.addSlider(0f, 0f, 50f, 8f, 0, 3, 0, 20, 0.1f, false, "MusicBtn","sliderBar", popupSettings);
            sliderMusic.addListener( new ChangeListener() {
                @Override
                public void changed( ChangeEvent event, Actor actor ) {
                    ControlGameSoundHandling.sound.volumeMusic( "backgroundMusic", sliderMusic.getValue() );
                }
            } );
        }

        final Label titleSetupVolEffects = control.defineText("mainMenuSettingsSound", 0.0005f, Color.WHITE, true);
        sliderEffects = control.addSlider(0f, 0f, 50f, 8f, 0, 3, 0, 20, 0.1f, false, "MusicBtn","sliderBar", popupSettings);
        // Releasing the effects slider plays a click at the slider's current value, so the level
        // can be heard before saving. Nothing is stored until OK is pressed.
        sliderEffects.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                ControlGameSoundHandling.sound.playSound( "buttonklick", sliderEffects.getValue() );
            }
        });
        Label titleManageYourData=null;
        if(Game.globalEnvironment!= Game.Env.DESKTOP){
            titleManageYourData = control.defineText("mainMenuSettingsManageData", 0.0005f, Color.WHITE, true);
            titleManageYourData.setWrap(true);
            titleManageYourData.setAlignment(Align.center);
            // With wrapping on, pack() resizes the label to its preferred size, so the width is
            // set again after each pack. The second pack lets the height follow the text as
            // wrapped at that width.
            titleManageYourData.pack();
            titleManageYourData.setWidth(popupSettings.getWidth()/1.45f);
            titleManageYourData.pack();
            titleManageYourData.setWidth(popupSettings.getWidth()/1.45f);

            textButtonManageYourData = control.addTextButton(50f, 32f, 30f, 0f, "mainMenuSettingsManageDataButton",0.00035f, Color.WHITE, "BtnActive","Btn", popupSettings,true);
            // pack() fits the button width to its text, and the height given by addTextButton is
            // restored afterwards.
            float tempButtonHeight= textButtonManageYourData.getHeight();
            textButtonManageYourData.pack();
            textButtonManageYourData.setHeight(tempButtonHeight);
            textButtonManageYourData.addListener(new InputListener() {
                float scrollPos;
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // scrollSetup is only assigned near the end of createSettingsAndCreditsMenu.
                    // These listeners read the field when touched, and by then it is set.
                    scrollPos=   scrollSetup.getScrollPercentY();
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    if (x < 0 || x > textButtonManageYourData.getWidth() || y < 0 || y > textButtonManageYourData.getHeight()) {
                        return;
                    }
                    // only react when the settings pane was not scrolled between touch down and up
                    if(scrollPos==scrollSetup.getScrollPercentY()){
                        ControlGameSoundHandling.sound.playSound( "buttonklick", ControlGameGlobals.soundEffectsValue );
                        localGame.initAcceptMessage(true);
                    }
                }
            });
        }
        debugEnable = control.addCheckBox(0f,0f,7f, "mainMenuSettingsDebug",0.0005f, Color.WHITE, "CheckBox","CheckBoxActive", popupSettings,true);
        debugEnable.pack();
        final Label titleSetupLanguage = control.defineText("mainMenuSettingsLanguage", 0.0005f, Color.WHITE, true);
        final Label titleSetupLanguageDe = control.defineText("mainMenuSettingsLanguageDe", 0.0003f, Color.WHITE, true);
        final Label titleSetupLanguageEn = control.defineText("mainMenuSettingsLanguageEn", 0.0003f, Color.WHITE, true);
        final ImageButton ImageButtonEnLanguage = control.addImageButton(0f,0f,12f,0f , "flagEnActive", "flagEn", popupSettings);
        final ImageButton ImageButtonDeLanguage = control.addImageButton(0f,0f,12f,0f ,"flagDeActive", "flagDe", popupSettings);
        ImageButtonEnLanguage.addListener(new InputListener() {
            float scrollPos;
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                scrollPos = scrollSetup.getScrollPercentY();
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > ImageButtonEnLanguage.getWidth() || y < 0 || y > ImageButtonEnLanguage.getHeight()) {
                    return;
                }
                // As with the data button, a touch that scrolled the pane changes nothing. Any
                // scroll change, even a tiny one, cancels the action because the floats are
                // compared exactly.
                if(scrollPos== scrollSetup.getScrollPercentY()){
                    ControlGameSoundHandling.sound.playSound( "buttonklick", ControlGameGlobals.soundEffectsValue );
                    // English is stored as the empty string. The change is only made when the
                    // language actually differs, and the flag images are then swapped: the chosen
                    // flag keeps its normal images and the other is grayed.
                    if(!ControlGameGlobals.globalLanguage.equals("")){
                        ControlGameGlobals.Store( "globalLanguage", "" );
                        ControlGameGlobals.globalLanguage ="";
                        changeLanguageUpdate("");
                        control.changeImageButton( ImageButtonEnLanguage, "flagEnActive", "flagEn" );
                        control.changeImageButton( ImageButtonDeLanguage, "flagDeActiveGray", "flagDeGray" );
                    }
                }

            }
        });
        ImageButtonDeLanguage.addListener(new InputListener() {
            float scrollPos;
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                scrollPos= scrollSetup.getScrollPercentY();
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > ImageButtonDeLanguage.getWidth() || y < 0 || y > ImageButtonDeLanguage.getHeight()) {
                    return;
                }
                if(scrollPos== scrollSetup.getScrollPercentY()){
                    ControlGameSoundHandling.sound.playSound( "buttonklick", ControlGameGlobals.soundEffectsValue );
                    if(!ControlGameGlobals.globalLanguage.equals("de")){
                        ControlGameGlobals.Store( "globalLanguage", "de" );
                        ControlGameGlobals.globalLanguage ="de";
                        changeLanguageUpdate("de");
                        control.changeImageButton( ImageButtonEnLanguage, "flagEnActiveGray", "flagEnGray" );
                        control.changeImageButton( ImageButtonDeLanguage, "flagDeActive", "flagDe" );
                    }
                }

            }
        });
        // The flags start out matching the stored language. Any value other than "de" is shown as
        // English.
        if(ControlGameGlobals.globalLanguage.equals("de")){
            control.changeImageButton( ImageButtonEnLanguage, "flagEnActiveGray", "flagEnGray" );
        }else {
            control.changeImageButton( ImageButtonDeLanguage, "flagDeActiveGray", "flagDeGray" );
        }

        final Table tableLanguage =new Table();
        // The right padding of popup width / 30 keeps the two language columns apart, for example
        // about 23 for a width of 700.
        tableLanguage.add(titleSetupLanguageEn).pad( 0, 0, 0,popupSettings.getWidth() / 30);
        tableLanguage.add(titleSetupLanguageDe);
        tableLanguage.row();
        tableLanguage.add(ImageButtonEnLanguage).width(ImageButtonEnLanguage.getWidth()).height(ImageButtonEnLanguage.getHeight()).pad( 0, 0, 0,popupSettings.getWidth() / 30);
        tableLanguage.add(ImageButtonDeLanguage).width(ImageButtonDeLanguage.getWidth()).height(ImageButtonDeLanguage.getHeight());
        tableLanguage.pack();
        final Label titleFiq = control.defineText("mainMenuSettingsFAQ", 0.0007f, Color.WHITE, true);
        titleFiq.setAlignment(Align.center);
        titleFiq.setWrap(true);
        // The text shows the link broken by "\n" inside colour markup, but openURI gets the
        // unbroken address. Both strings have to be changed together.
        final String textFaqString = "[#3363a3]https://games.example/Spiele/\nMafia-vs-Mafia/FAQ/[]";
        final Label textFaq = control.defineText(textFaqString, 0.0004f, Color.WHITE, false);
        textFaq.addListener(new InputListener() {
            float scrollPos;
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                scrollPos = scrollSetup.getScrollPercentY();
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > textFaq.getWidth() || y < 0 || y > textFaq.getHeight()) {
                    return;
                }
                if(scrollPos== scrollSetup.getScrollPercentY()){
                    Gdx.net.openURI("https://games.example/Spiele/Mafia-vs-Mafia/FAQ/");
                }

            }
        });

        textFaq.setAlignment(Align.center);
        textFaq.setWrap(true);
        final Label titlePrivacyPolicy = control.defineText("mainMenuSettingsPrivacyPolicy", 0.0007f, Color.WHITE, true);
        titlePrivacyPolicy.setAlignment(Align.center);
        final String textPrivacyPolicyString = "[#3363a3]https://games.example/Spiele/\nMafia-vs-Mafia/Privacy-Policy/[]";
        final Label textPrivacyPolicy = control.defineText(textPrivacyPolicyString, 0.0004f, Color.WHITE, false);
        textPrivacyPolicy.addListener(new InputListener() {
            float scrollPos;
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                scrollPos = scrollSetup.getScrollPercentY();
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > textPrivacyPolicy.getWidth() || y < 0 || y > textPrivacyPolicy.getHeight()) {
                    return;
                }
                if(scrollPos== scrollSetup.getScrollPercentY()){
                    Gdx.net.openURI("https://games.example/Spiele/Mafia-vs-Mafia/Privacy-Policy/");
                }

            }
        });

        textPrivacyPolicy.setAlignment(Align.center);
        textPrivacyPolicy.setWrap(true);
        final Label titleTermsConditions = control.defineText("mainMenuSettingsTermsCondition", 0.0007f, Color.WHITE, true);

        final String textTermsConditionsString = "[#3363a3]https://games.example/Spiele/\nMafia-vs-Mafia/Terms-and-Conditions/[]";
        final Label textTermsConditions = control.defineText(textTermsConditionsString, 0.0004f, Color.WHITE, false);
        textTermsConditions.addListener(new InputListener() {
            float scrollPos;
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                scrollPos = scrollSetup.getScrollPercentY();
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > textTermsConditions.getWidth() || y < 0 || y > textTermsConditions.getHeight()) {
                    return;
                }
                if(scrollPos== scrollSetup.getScrollPercentY()){
                    Gdx.net.openURI("https://games.example/Spiele/Mafia-vs-Mafia/Terms-and-Conditions/");

                }

            }
        });

        textTermsConditions.setAlignment(Align.center);
        textTermsConditions.setWrap(true);
        final Label titleCreditsItems = control.defineText("mainMenuSettingsCredits", 0.0007f, Color.WHITE, true);
        final String stringCredits = "[#3363a3]https://games.example/Spiele/\nMafia-vs-Mafia/Credits/[]";
        final Label titleCredits = control.defineText(stringCredits, 0.0004f, Color.WHITE, false);
        titleCredits.setAlignment(Align.center);
        titleCredits.setWrap(true);
        titleCredits.addListener(new InputListener() {
            float scrollPos;
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                scrollPos = scrollSetup.getScrollPercentY();
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > titleCredits.getWidth() || y < 0 || y > titleCredits.getHeight()) {
                    return;
                }
                if(scrollPos== scrollSetup.getScrollPercentY()){
                    Gdx.net.openURI("https://games.example/Spiele/Mafia-vs-Mafia/Credits/");
                }

            }
        });


        final Label titleCreditsPlayer = control.defineText("mainMenuSettingsCreditsText", 0.0004f, Color.WHITE, true);
        titleCreditsPlayer.setAlignment(Align.center);
        titleCreditsPlayer.setWrap(true);

        // The app version is shown right-aligned as the last row.
        final Label appVersion = control.defineText(Game.globalControl.getAppVersion(), 0.0003f, Color.WHITE, false);
        appVersion.setAlignment(Align.right);

        final Table tableSetupItems =new Table();
        // Rows are stacked top to bottom in this order, and the whole table becomes the scrolling
        // content.
        tableSetupItems.add(titleSetupItems).height(titleSetupItems.getHeight()).pad( 00, 00, 00,00);
        tableSetupItems.row();
        // Desktop skips the music and data-management rows. titleSetupVolMusic, sliderMusic and
        // textButtonManageYourData are null there, so these checks must stay in step with the ones
        // that create them.
        if(Game.globalEnvironment!= Game.Env.DESKTOP){
            tableSetupItems.add(titleSetupVolMusic).height(titleSetupVolMusic.getHeight()).pad( popupSettings.getWidth() / 30, 00, 00, 00);
            tableSetupItems.row();
            tableSetupItems.add(sliderMusic).width(sliderMusic.getWidth()).height(sliderMusic.getHeight()).pad( 0,  00,  00,00);
            tableSetupItems.row();
        }
        tableSetupItems.add(titleSetupVolEffects).height(titleSetupVolEffects.getHeight()).pad( popupSettings.getWidth() / 30, 00, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(sliderEffects).width(sliderEffects.getWidth()).height(sliderEffects.getHeight()).pad( 0,  00,  00,00);
        tableSetupItems.row();
        if(Game.globalEnvironment!= Game.Env.DESKTOP){
            tableSetupItems.add(titleManageYourData).width(titleManageYourData.getWidth()).pad( popupSettings.getWidth() / 20, 00, 00, 00);

            tableSetupItems.row();
            tableSetupItems.add(textButtonManageYourData).width(textButtonManageYourData.getWidth()).height(textButtonManageYourData.getHeight()).pad( 00,  00, 00,00);
            tableSetupItems.row();
        }

        tableSetupItems.add(debugEnable).width(debugEnable.getWidth()).height(debugEnable.getHeight()).pad( popupSettings.getWidth() / 20, 00, 00, 00);

        tableSetupItems.row();
        tableSetupItems.add(titleSetupLanguage).height(titleSetupLanguage.getHeight()).pad( popupSettings.getWidth() / 20, 00, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(tableLanguage).width(tableLanguage.getWidth()).height(tableLanguage.getHeight()).pad( 00,  00,  00,00);
        tableSetupItems.row();
        // Separators are 4 high and popup width / 1.45 wide, while link texts use width / 1.35.
        // For a popup 700 wide that gives about 483 and 519. The pads are then 35 above and about
        // 23 on the left.
        tableSetupItems.add(lineFaq).width(popupSettings.getWidth()/1.45f).height(4f).pad( popupSettings.getWidth() / 20,popupSettings.getWidth()/30, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(titleFiq).width(titleFiq.getWidth()).height(titleFiq.getHeight()).pad( popupSettings.getWidth() / 20, 00, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(textFaq).width(popupSettings.getWidth()/1.35f).height(textFaq.getHeight()).pad( popupSettings.getWidth() / 30, 00, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(linePrivacyPolicy).width(popupSettings.getWidth()/1.45f).height(4f).pad( popupSettings.getWidth() / 20,popupSettings.getWidth()/30, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(titlePrivacyPolicy).pad( popupSettings.getWidth() / 20, 00, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(textPrivacyPolicy).width(popupSettings.getWidth()/1.35f).height(textPrivacyPolicy.getHeight()).pad( popupSettings.getWidth() / 30, 00, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(lineSetup).width(popupSettings.getWidth()/1.45f).height(4f).pad( popupSettings.getWidth() / 20,popupSettings.getWidth()/30, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(titleTermsConditions).pad( popupSettings.getWidth() / 20, 00, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(textTermsConditions).width(popupSettings.getWidth()/1.35f).height(textTermsConditions.getHeight()).pad( popupSettings.getWidth() / 30, 00, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(lineTermsConditions).width(popupSettings.getWidth()/1.45f).height(4f).pad( popupSettings.getWidth() / 20,popupSettings.getWidth()/30, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(titleCreditsItems).pad( popupSettings.getWidth() / 20, 00, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(titleCredits).width(popupSettings.getWidth()/1.35f).height(titleCredits.getHeight()).pad( popupSettings.getWidth() / 30, 00, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(titleCreditsPlayer).width(popupSettings.getWidth()/1.35f).pad( popupSettings.getWidth() / 30, 00, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(appVersion).width(popupSettings.getWidth()/1.35f);
        tableSetupItems.pack();
        // The scroll pane is popup width / 1.25 wide and (popup height − title height) / 1.15
        // high. For a 700×900 popup with a 100-high title that is 560 × about 696.
        scrollSetup =control.addScrollPane(3f, "Status_Dot4","transparency/popupGray",tableSetupItems,null);
        scrollSetup.setSize(popupSettings.getWidth()/1.25f,(popupSettings.getHeight() - titleSetup.getHeight())/1.15f);

        final Table tableSetup =new Table();
        control.addContent(tableSetup,popupSettings);
        tableSetup.add(titleSetup).width(titleSetup.getWidth()).height(titleSetup.getHeight());
        tableSetup.row();
        tableSetup.add(scrollSetup).width(scrollSetup.getWidth()).height(scrollSetup.getHeight());
        tableSetup.pack();
        // The content is offset by width / 11.5 and height / 8, about 61 and 112.5 for a 700×900
        // popup.
        tableSetup.setX(popupSettings.getWidth()/11.5f );
        tableSetup.setY(popupSettings.getHeight()/8f );
    }

}
