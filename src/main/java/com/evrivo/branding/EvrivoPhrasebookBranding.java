package com.evrivo.branding;

/**
 * The EVRIVO_PHRASEBOOK brand: BrandSpecs' defaults (nothing brand-specific is known of it).
 */
final class EvrivoPhrasebookBranding extends BrandSpecs {
}
