package androidx.fragment;

public abstract class R$id
{
    
    
    public static int fragment_container_view_tag;
    public static int special_effects_controller_view_tag;
    public static int visible_removing_fragment_view_tag;
    
    static {
        // Assigned once when the class loads, though the fields are not final.
        R$id.fragment_container_view_tag = 2131230933;
        R$id.special_effects_controller_view_tag = 2131231168;
        R$id.visible_removing_fragment_view_tag = 2131231253;
    }
}
