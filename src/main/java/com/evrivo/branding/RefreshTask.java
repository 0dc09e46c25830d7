package com.evrivo.branding;

import com.evrivo.dictionaries.flashcard.ui.FlashcardScreen;
import com.evrivo.dictionaries.flashcard.ui.UpdateReason;

/**
 * Each run asks the target screen to refresh with reason REFRESH.
 */
final class RefreshTask implements Runnable 
{
    RefreshTask(BrandSpecs instance, FlashcardScreen view)
    {
    	branding = instance;
    	target = view;
    }
	
    public final void run() 
    { target.update(UpdateReason.REFRESH); }
    
    final FlashcardScreen target;
    final BrandSpecs branding;
}
