/*
 * Mutable holder of the app's ad identifiers; adIds may be null.
 */
package com.calbetor.animapp.model

import com.calbetor.animapp.model.ad.AdIds

class AppSettings(var adIds: AdIds?)
