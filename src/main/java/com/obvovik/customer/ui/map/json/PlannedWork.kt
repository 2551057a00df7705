/*
 * Sealed parent of PlannedOutage; subclasses must live in this package.
 */
package com.obvovik.customer.ui.map.json

sealed class PlannedWork
