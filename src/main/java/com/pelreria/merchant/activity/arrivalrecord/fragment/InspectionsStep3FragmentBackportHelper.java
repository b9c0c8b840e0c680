/*
 * Declares an empty final class with no fields or methods.
 */
package com.pelreria.merchant.activity.arrivalrecord.fragment;

public final class InspectionsStep3FragmentBackportHelper {

}
