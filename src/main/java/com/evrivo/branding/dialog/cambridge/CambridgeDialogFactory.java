/*
 * Builds the DialogMessages for each flashcard dialog type. It picks the localized primary and
 * secondary texts and the buttons, and for the two card-related types also the three numbered
 * steps. It then copies into the result only the parts that are present. Button ids 250 and 251
 * are the values CambridgeFCDialog maps to its OK and NO views.
 */
package com.evrivo.branding.dialog.cambridge;

import android.text.TextUtils;

import com.evrivo.dictionaries.util.DeviceUtils;
import com.evrivo.dictionaries.util.ImageUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class CambridgeDialogFactory {
    
    public static DialogMessages create(final DialogType type) {
        String primary   = null;
        String secondary = null;
        
        CharSequence[] numerations   = null;
        Collection<CambridgeDialogButton> buttons = new ArrayList<CambridgeDialogButton>();
        
        
        switch (type) {
            case HOW_MAKE_CARDS:
                primary   = ImageUtils.getLocalizedString("dlg_fc_msg_primary_how_make_cards");
                secondary = ImageUtils.getLocalizedString("dlg_fc_msg_secondary_how_make_cards");
                
                numerations   =  createNumerations();
                // In single-button mode only OK is offered; otherwise both OK and NO.
                buttons = DeviceUtils.isSingleButtonMode() ? okOnlyButtons() : okAndNoButtons();
                break;

            case NO_CARDS_ADDED:
                primary   = ImageUtils.getLocalizedString("dlg_fc_msg_primary_no_cards_added");
                secondary = ImageUtils.getLocalizedString("dlg_fc_msg_secondary_no_cards_added");
                
                numerations   =  createNumerations();
                buttons = DeviceUtils.isSingleButtonMode() ? okOnlyButtons() : okAndNoButtons();
                break;

            case CANT_START_QUIZ:
                primary   = ImageUtils.getLocalizedString("dlg_fc_msg_primary_cant_start_quiz");
                secondary = ImageUtils.getLocalizedString("dlg_fc_msg_secondary_cant_start_quiz");
                
                // This type gets only OK and no numbered steps, so its numerations stay null in
                // the result.
                buttons = okOnlyButtons();
                break;
        }

        // Optional parts are set only when present. A blank secondary text or missing steps leave
        // those fields null in the result.
        final DialogMessages ret = new DialogMessages(type, primary);

        if(!TextUtils.isEmpty(secondary)) {
            ret.setSecondary(secondary);
        }

        if (numerations != null) {
            ret.setNumerations(numerations);
        }

        // All three cases assign a non-empty button collection, so for every known type this sets
        // the buttons.
        if (!buttons.isEmpty()) {
            ret.setButtons(buttons);
        }

        return ret;
    }
    
    
    private static CharSequence[] createNumerations() {
        return new CharSequence[] {
            ImageUtils.getLocalizedString("dlg_fc_msg_num_0"),
            ImageUtils.getLocalizedString("dlg_fc_msg_num_1"),
            ImageUtils.getLocalizedString("dlg_fc_msg_num_2")
        };
    }

    private static Collection<CambridgeDialogButton> okOnlyButtons(){
       // Returns an immutable one-element list, so callers can't add to it.
       return Collections.singletonList(new CambridgeDialogButton(250, ImageUtils.getLocalizedString("dlg_fc_msg_ok")));
    }
    
    private static Collection<CambridgeDialogButton> okAndNoButtons() {
        final Collection<CambridgeDialogButton> ret = new ArrayList<CambridgeDialogButton>();
        ret.add(new CambridgeDialogButton(250, ImageUtils.getLocalizedString("dlg_fc_msg_ok")));
        ret.add(new CambridgeDialogButton(251, ImageUtils.getLocalizedString("dlg_fc_msg_no")));
        // Wrapped read-only so that both button helpers return unmodifiable collections.
        return Collections.unmodifiableCollection(ret);
    }

}
