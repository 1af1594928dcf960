"""Parses every binding class of the tree into Binding objects (for resgen.py)."""
import re
from bindings import parse_view_binding, parse_data_binding, layout_of_class


def scan(srcs, known):
    out = {}
    by_fqn = {}
    for rel, s in srcs.items():
        if '/databinding/' not in rel or not rel.endswith('.java'):
            continue
        by_fqn[s.pkg + '.' + rel.rsplit('/', 1)[1][:-5]] = s
    for fqn, s in sorted(by_fqn.items()):
        cls = fqn.rsplit('.', 1)[1]
        if cls.endswith('BindingImpl'):
            continue
        def resolve(n, s=s):
            if n is None:
                return None
            r = s.resolve(n, known)
            if r:
                return r
            return simple_view(n)
        if re.search(r'\babstract\s+(?:public\s+)?class\s+' + cls + r'\b', s.text):
            impl = by_fqn.get(fqn + 'Impl')
            def resolve_impl(n, impl=impl):
                r = impl.resolve(n, known) if impl else None
                return r or resolve(n)
            b = parse_data_binding(s, cls, impl, resolve, resolve_impl)
        else:
            b = parse_view_binding(s, cls, resolve)
        out[fqn] = b
    return out, by_fqn


ANDROID_VIEW = {'View', 'ViewGroup', 'ViewStub', 'SurfaceView', 'TextureView'}


def simple_view(n):
    if '.' in n:
        return n
    if n in ANDROID_VIEW:
        return 'android.view.' + n
    if n == 'WebView':
        return 'android.webkit.WebView'
    return 'android.widget.' + n
