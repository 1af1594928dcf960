"""Reads the generated binding classes (*/databinding/*): layout, views, ids, tags and includes (for resgen.py)."""
import re

REF = r'[A-Za-z_][\w.]*\.\w+'


def snake(name):
    s = re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', name)
    s = re.sub(r'(?<=[A-Z])([A-Z][a-z])', r'_\1', s)
    return s.lower()


def layout_of_class(cls):
    return snake(cls[:-len('Binding')] if cls.endswith('Binding') else cls)


class View:
    def __init__(self, slot, type_, field=None, idref=None, tag=None, include=None, parent=0):
        self.slot, self.type, self.field, self.idref, self.tag = slot, type_, field, idref, tag
        self.include, self.parent = include, parent   # include: (layout name or None, binding class fqn)
        self.id = None                                   # resource name of android:id, set by resgen

    def __repr__(self):
        return f'View({self.slot},{self.type},{self.field},{self.idref},{self.tag},{self.include},{self.parent})'


class Binding:
    def __init__(self, src, cls):
        self.src, self.cls = src, cls
        self.fqn = src.pkg + '.' + cls
        self.layout = layout_of_class(cls)
        self.layout_refs = set()        # holder refs (text) naming this layout
        self.root_type = None
        self.merge = False
        self.views = []                 # View, slot 0 = root where data binding
        self.kind = None                # 'view' | 'data'
        self.vars = []                  # data binding variables (name, type)


def _body(text, start):
    i = text.index('{', start)
    depth = 0
    for j in range(i, len(text)):
        if text[j] == '{':
            depth += 1
        elif text[j] == '}':
            depth -= 1
            if depth == 0:
                return text[i + 1:j]
    return text[i + 1:]


def parse_view_binding(src, cls, resolve):
    t = src.text
    b = Binding(src, cls)
    b.kind = 'view'
    m = re.search(r'public\s+(?:@[\w.]+\s+)?([\w.]+)\s+getRoot\s*\(', t)
    b.root_type = resolve(m.group(1)) if m else 'android.view.View'
    for m in re.finditer(r'\w+\.inflate\(\s*(' + REF + r')\s*,\s*(\w+)\s*(,[^)]*)?\)', t):
        b.layout_refs.add(m.group(1))
        if not m.group(3):
            b.merge = True
    # the bind(View) body
    m = re.search(r'static\s+(?:@[\w.]+\s+)?[\w.]+\s+bind\s*\(\s*(?:@[\w.]+\s+)*(?:final\s+)?(?:android\.view\.)?View\s+(\w+)\s*\)', t)
    if not m:
        return b
    root_var = m.group(1)
    body = _body(t, m.end())
    found = {}   # var -> View
    slot = 1
    # id = REF; Type var = lookup(root, id)
    pat1 = re.compile(r'\b(\w+)\s*=\s*(' + REF + r')\s*;\s*(?:final\s+)?([\w.]+)\s+(\w+)\s*=\s*(?:\(\s*([\w.]+)\s*\)\s*)?[^;]*\(\s*' +
                      re.escape(root_var) + r'\s*,\s*\1\s*\)[^;]*;')
    pat2 = re.compile(r'(?:final\s+)?([\w.]+)\s+(\w+)\s*=\s*(?:\(\s*([\w.]+)\s*\)\s*)?[\w.]*\(\s*' + re.escape(root_var) +
                      r'\s*,\s*(' + REF + r')\s*\)\s*;')
    pat3 = re.compile(r'(?:final\s+)?([\w.]+)\s+(\w+)\s*=\s*(?:\(\s*([\w.]+)\s*\)\s*)?' + re.escape(root_var) +
                      r'\.findViewById\(\s*(' + REF + r')\s*\)\s*;')
    hits = []
    for m in pat1.finditer(body):
        hits.append((m.start(), m.group(3), m.group(4), m.group(5), m.group(2)))
    for p in (pat2, pat3):
        for m in p.finditer(body):
            hits.append((m.start(), m.group(1), m.group(2), m.group(3), m.group(4)))
    hits.sort()
    for _, decl, var, cast, ref in hits:
        if var in found:
            continue
        ty = cast or decl
        v = View(slot, resolve(ty), field=var, idref=ref)
        slot += 1
        found[var] = v
        b.views.append(v)
    # included view bindings: XBinding binding_x = XBinding.bind(x);
    for m in re.finditer(r'([\w.]+)\s+(\w+)\s*=\s*([\w.]+)\.bind\(\s*(\w+)\s*\)', body):
        var = m.group(4)
        if var in found:
            found[var].include = (None, resolve(m.group(3)))
            if m.group(2).startswith('binding_'):
                pass
    # fields named after the root (root with id)
    m = re.search(r'return\s+new\s+' + cls + r'\s*\(([^;]*)\)\s*;', body)
    if m:
        args = [a.strip() for a in m.group(1).split(',')]
        for a in args[1:]:
            if root_var in a and re.search(r'\b' + root_var + r'\s*$', a):
                pass
    return b


def parse_data_binding(src, cls, impl, resolve, resolve_impl):
    """src: the abstract class; impl: the *BindingImpl source or None."""
    t = src.text
    b = Binding(src, cls)
    b.kind = 'data'
    for m in re.finditer(r'inflateInternal\(\s*\w+\s*,\s*(' + REF + r')\s*,', t):
        b.layout_refs.add(m.group(1))
    for m in re.finditer(r'\bbind\(\s*\w+\s*,\s*\w+\s*,\s*(' + REF + r')\s*\)', t):
        b.layout_refs.add(m.group(1))
    # constructor params -> field order and types
    m = re.search(r'(?:public|protected)\s+' + cls + r'\s*\(([^)]*)\)', t)
    params = []
    if m:
        ps = [p.strip() for p in re.split(r',(?![^<]*>)', m.group(1)) if p.strip()]
        for p in ps[3:]:
            p = re.sub(r'@\w+\s+', '', p)
            parts = p.split()
            if len(parts) >= 2:
                params.append((resolve(parts[-2]), parts[-1]))
    for m in re.finditer(r'public\s+([\w.<>]+)\s+(m[A-Z]\w*)\s*;', t):
        b.vars.append((m.group(2), m.group(1)))
    if impl is None:
        # no Impl: fields only, all by id
        b.root_type = 'android.view.View'
        for i, (ty, name) in enumerate(params):
            b.views.append(View(i + 1, ty, field=name))
        b.missing_impl = True
        return b
    it = impl.text
    ids = {}
    local = dict(re.findall(r'\b(\w+)\s*=\s*(' + REF + r')\s*;', it))
    for m in re.finditer(r'\b\w+\.put\(\s*([\w.]+)\s*,\s*(\d+)\s*\)', it):
        ids[int(m.group(2))] = local.get(m.group(1), m.group(1))
    includes = {}   # slot -> (layout name, parent slot, layout ref)
    vb_includes = {}  # slot -> view binding class of a plain included layout
    for m in re.finditer(r'setIncludes\(\s*(\d+)\s*,\s*new\s+String\[\]\s*\{([^}]*)\}\s*,\s*new\s+int\[\]\s*\{([^}]*)\}\s*,'
                         r'\s*new\s+int\[\]\s*\{([^}]*)\}', it):
        parent = int(m.group(1))
        names = re.findall(r'"([^"]*)"', m.group(2))
        slots = [int(x) for x in re.findall(r'\d+', m.group(3))]
        refs = [x.strip() for x in m.group(4).split(',') if x.strip()]
        for k, (n, s) in enumerate(zip(names, slots)):
            includes[s] = (n, parent, refs[k] if k < len(refs) else None)
    m = re.search(r'Object\[\]\s+(\w+)\s*\)', it)
    arr = m.group(1) if m else 'bindings'
    A = re.escape(arr)
    slot_type = {}
    vb_slots = set()
    for m in re.finditer(r'\(?\s*' + A + r'\[(\d+)\]\s*!=\s*null\s*\)?\s*\?\s*([\w.]+)\.bind\(', it):
        slot_type[int(m.group(1))] = resolve_impl(m.group(2))
        vb_slots.add(int(m.group(1)))
        vb_includes[int(m.group(1))] = slot_type[int(m.group(1))]
    for m in re.finditer(r'\(\s*([\w.<>]+)\s*\)\s*' + A + r'\[(\d+)\]', it):
        if m.group(1) not in ('View', 'android.view.View') or int(m.group(2)) not in vb_slots:
            slot_type.setdefault(int(m.group(2)), resolve_impl(m.group(1)))
    slot_of_field = {}
    m = re.search(r'\bsuper\(\s*\w+\s*,\s*\w+\s*,', it)
    if m:
        depth, args, cur = 1, [], ''
        for ch in it[m.end():]:
            if ch == '(':
                depth += 1
            elif ch == ')':
                depth -= 1
                if depth == 0:
                    args.append(cur)
                    break
            if ch == ',' and depth == 1:
                args.append(cur)
                cur = ''
            else:
                cur += ch
        args = [a.strip() for a in args[1:]]
        for k, a in enumerate(args):
            if k >= len(params):
                break
            mm = re.search(A + r'\[(\d+)\]', a)
            if mm:
                slot_of_field[params[k][1]] = int(mm.group(1))
                slot_type.setdefault(int(mm.group(1)), params[k][0])
    field_of_slot = {v: k for k, v in slot_of_field.items()}
    m = re.search(r'mapBindings\(\s*\w+\s*,\s*\w+\s*,\s*(\d+)', it)
    nslots = int(m.group(1)) if m else (max(list(slot_type) + [0]) + 1)
    b.nslots = nslots
    b.root_type = slot_type.get(0) or 'android.view.View'
    if 0 in field_of_slot and not field_of_slot[0].startswith('mboundView'):
        b.root_field = field_of_slot[0]
    for s in range(1, nslots):
        ty = slot_type.get(s)
        f = field_of_slot.get(s)
        inc = includes.get(s)
        v = View(s, ty, field=f, idref=ids.get(s))
        if s in vb_includes:
            v.include = (None, vb_includes[s])
        elif inc:
            v.include = (inc[0], ty)
            v.parent = inc[1]
            v.include_ref = inc[2]
        elif s not in ids:
            v.tag = 'binding_%d' % s
        b.views.append(v)
    return b
