/*
 * Serializable bundle of what a flashcard dialog shows. Its type and primary text are fixed at
 * construction. Secondary text, exactly three numbered steps and up to two buttons are optional.
 * The setters check these limits and throw IllegalArgumentException on a wrong size or a null
 * element. Passing null itself is accepted and clears that part.
 */
package com.evrivo.branding.dialog.cambridge;

import java.io.Serializable;
import java.util.Collection;

public final class DialogMessages implements Serializable {
    public final DialogType type;
    
    private final CharSequence primary; 
    private CharSequence secondary;     
    
    private CharSequence[] numerations; 
    private Collection<CambridgeDialogButton> buttons;
    
    /**
     * Read by CambridgeFCDialog.onCreate; true unless changed.
     */
    public boolean cancelable = true;

    public DialogMessages(final DialogType typeIn, final CharSequence primaryIn) {
        this.type = typeIn;
        this.primary = primaryIn;
    }
    
    public final void setSecondary(final CharSequence secondaryIn) {
        this.secondary = secondaryIn;
    }
    
    public final void setButtons(final Collection<CambridgeDialogButton> buttonsIn) {
        if (buttonsIn != null) {
            // Zero, one or two buttons are allowed, matching the OK and NO views in the dialog.
            if (buttonsIn.size() > 2) {
                throw new IllegalArgumentException("Invalid size of buttons collection for Dialog");
            }
            for (final CambridgeDialogButton btn : buttonsIn) {
                if (btn == null) {
                    throw new IllegalArgumentException("One of button in Dialog is null");
                }
            }
        }
        
        this.buttons = buttonsIn;
    }
    
    public final void setNumerations(final CharSequence[] numerationsIn) {
        if(numerationsIn != null) {
            // Exactly three steps are required, because the dialog shows them only when there are
            // three.
            if (numerationsIn.length != 3) {
                throw new IllegalArgumentException("Invalid size of numerations collection for Dialog");
            }
            for(final CharSequence n : numerationsIn) {
                if(n == null) {
                    throw new IllegalArgumentException("One of numeration in Dialog is null");
                }
            }
        }
        
        this.numerations = numerationsIn;
    }
    
    public final CharSequence[] getNumerations() {
        return numerations;
    }

    public final CharSequence getPrimary() {
        return primary;
    }

    public final CharSequence getSecondary() {
        return secondary;
    }

    public final Collection<CambridgeDialogButton> getButtons() {
        return buttons;
    }
}
