package com.pelreria.merchant;

/**
 * A child fragment told when its tab is selected.
 */
public interface IChildFragment {
    void onSelected();
}
