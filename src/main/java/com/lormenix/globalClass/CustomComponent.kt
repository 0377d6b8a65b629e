/*
 * Declares a class that has no members yet.
 */
package com.lormenix.globalClass

class CustomComponent {

}
