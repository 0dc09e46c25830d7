/*
 * A Runnable that refreshes a flashcard screen by calling update with REFRESH when run. It also
 * keeps a branding reference, but run never reads it.
 */
package com.evrivo.branding;

import com.evrivo.dictionaries.flashcard.ui.FlashcardScreen;
import com.evrivo.dictionaries.flashcard.ui.UpdateReason;

final class RefreshTask implements Runnable 
{
    RefreshTask(BrandSpecs branding, FlashcardScreen screen)
    {
    	this.branding = branding;
    	target = screen;
    }
	
    public final void run() 
    { target.update(UpdateReason.REFRESH); }
    
    final FlashcardScreen target;
    final BrandSpecs branding;
}
