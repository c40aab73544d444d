/*
 * Holds three static, non-final int ids, so other code can reassign them at runtime.
 */
package androidx.fragment;

public abstract class R$id
{
    public static int fragment_container_view_tag = 2131230933;
    public static int special_effects_controller_view_tag = 2131231168;
    public static int visible_removing_fragment_view_tag = 2131231253;
}
